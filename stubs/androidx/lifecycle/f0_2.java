// Stand-in for the snapshot fallback: fails the completer: only the members this project calls.
package androidx.lifecycle;

public final class f0_2 implements Runnable {
    public final l1.h_2 a;

    public f0_2(l1.h_2 a, int kind) {
        this.a = a;
    }

    public void run() {
        a.b.c(new IllegalStateException("Processor released"));
    }
}
