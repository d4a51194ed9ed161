// Stand-in for a library-version entry: only the members this project calls.
package x7;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
