// Stand-in for the pricing phases: only the members this project calls.
package v3;

public final class h_2 {
    public final Object b;

    public h_2(Object b) {
        this.b = b;
    }
}
