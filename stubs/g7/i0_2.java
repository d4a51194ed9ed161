// Stand-in for the store exception: only the members this project calls.
package g7;

public final class i0_2 extends Exception {
    public final h0_2 a_3;

    public i0_2(String message, h0_2 a_3) {
        super(message);
        this.a_3 = a_3;
    }
}
