// Stand-in for the encoding task: only the members this project calls.
package n0;

public final class c_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
