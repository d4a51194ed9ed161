// Stand-in for the snapshot request: only the members this project calls.
package r0;

public final class a_2 {
    public final int a;
    public final int b;
    public final l1.h_2 c;

    public a_2(int a, int b, l1.h_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
