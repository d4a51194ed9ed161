// Stand-in for the billing result: only the members this project calls.
package v3;

public final class e_2 {
    public final int a;
    public final String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
