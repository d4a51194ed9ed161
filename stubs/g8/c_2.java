// Stand-in for an installment plan: only the members this project calls.
package g8;

public final class c_2 {
    public final long a;
    public final int b;

    public c_2(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
