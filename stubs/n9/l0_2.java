// Stand-in for a mapped unfetched product: only the members this project calls.
package n9;

public final class l0_2 {
    public final String a;

    public l0_2(String a) {
        this.a = a;
    }
}
