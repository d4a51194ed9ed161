// Stand-in for the LRU reference delegate: only the members this project calls.
package i1;

public final class e_2 {
    public final Object b;

    public e_2(Object b) {
        this.b = b;
    }
}
