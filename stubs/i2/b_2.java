// Stand-in for the snapshot task: queues the request on the processor: only the members this project calls.
package i2;

public final class b_2 implements Runnable {
    public final r0.e_2 a;
    public final r0.a_2 b;

    public b_2(int kind, r0.e_2 a, r0.a_2 b) {
        this.a = a;
        this.b = b;
    }

    public void run() {
        a.f.add(b);
    }
}
