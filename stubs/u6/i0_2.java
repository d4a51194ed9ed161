// Stand-in for the encoder start task and the billing product response: only the members this project calls.
package u6;

public final class i0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i0_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void run() {
        ((y0.e0_2) b).K = (n0.c_2) c;
    }
}
