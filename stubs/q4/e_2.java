// Stand-in for an event metadata pair: only the members this project calls.
package q4;

public final class e_2 {
    public final String a;
    public final String b;

    public e_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
