// Stand-in for the mapped billing result: only the members this project calls.
package n9;

public final class r_2 {
    public final int a;
    public final String b;

    public r_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
