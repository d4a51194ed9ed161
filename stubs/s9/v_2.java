// Stand-in for an HTTP/2 stream's outbound flow-control state: queued bytes, send window, grant.
package s9;

public class v_2 {
    public final ib.d_2 a = new ib.d_2();
    public int c;
    public int d;
    public final int e;
    public boolean f;
    public final flow.FactoryProvider g;

    /**
     * The owner argument is dropped here, while gRPC's OkHttp flow state keeps its stream.
     */
    public v_2(flow.FactoryProvider controller, int id, int initialWindow, Object owner) {
        g = controller;
        e = id;
        c = initialWindow;
    }

    public void a(int delta) {
        c += delta;
    }

    public void b(int n, ib.d_2 source, boolean endOfStream) {
        ((d_2) g.second).d(endOfStream, e, source.e(n));
        c -= n;
        ((v_2) g.first).c -= n;
    }

    public void c(int n, com.google.android.gms.internal.firebase_auth_api.i0_2 frames) {
        int size = (int) Math.min(Math.min(n, Math.min(c, ((v_2) g.first).c)), a.b);
        if (size > 0) {
            b(size, a, f && size == a.b);
            frames.b++;
        }
    }
}
