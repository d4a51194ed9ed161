// Stand-in for an unfetched product: only the members this project calls.
package v3;

public final class l_2 {
    public final String b;

    public l_2(String b) {
        this.b = b;
    }
}
