// Stand-in for the encoding-done callback: completes the encoding future: only the members this project calls.
package v;

public final class d0_2 implements Runnable {
    public final l1.h_2 a;

    public d0_2(y0.e0_2 encoder, l1.h_2 a, n0.c_2 task, y0.g_2 callback) {
        this.a = a;
    }

    public void run() {
        a.b.complete(null);
    }
}
