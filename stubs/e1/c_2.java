// Stand-in for the garbage-collection parameter pair: only the members this project calls.
package e1;

public final class c_2 implements h0.l1_2 {
    public final Object b;
    public final Object c;

    public c_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
