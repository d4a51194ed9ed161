// Stand-in for the write-batch result: only the members this project calls.
package b1;

public final class k_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public k_2(Object b, Object c, Object d, Object e, Object f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
