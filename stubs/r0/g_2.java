// Stand-in for the GL renderer: records its set-up and the formats it is configured for: only the members this project calls.
package r0;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public Thread c;
    public t0.f_2 l = t0.f_2.DEFAULT;
    public Object m;
    public final ArrayList<t0.f_2> n = new ArrayList<>();

    public void b(app.cache.i0_2 config) {
        t0.i_2.d(a, false);
        a.set(true);
        c = Thread.currentThread();
    }

    public void k(Object output) {
        n.add(l);
    }
}
