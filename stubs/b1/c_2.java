// Stand-in for the renderer init and encoder start tasks: only the members this project calls.
package b1;

public final class c_2 implements Runnable {
    final Object a;
    final Object b;
    final Object c;
    final int d;

    public c_2(s0.d_2 owner, app.cache.i0_2 config, l1.h_2 completer) {
        this(owner, config, completer, 1);
    }

    public c_2(e_2 holder, l0.h_2 executor, u6.i0_2 task, int kind) {
        this((Object) holder, executor, task, kind);
    }

    private c_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public void run() {
        if (d == 0) {
            ((l0.h_2) b).execute((Runnable) c);
            return;
        }
        l1.h_2 completer = (l1.h_2) c;
        try {
            ((s0.d_2) a).a.b((app.cache.i0_2) b);
            completer.b.complete(null);
        } catch (RuntimeException e) {
            completer.b.c(e);
        }
    }
}
