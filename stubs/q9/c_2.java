// Stand-in for the RPC channel: its settings and connectivity state, with one-shot state listeners.
package q9;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Context context;
    public final j7.e_2 info;
    public final r7.k_2 credentials;
    public final c_2 b = this;
    private p9.j_2 state = p9.j_2.IDLE;
    private final List<Runnable> waiting = new ArrayList<>();

    public c_2(Context context, j7.e_2 info, r7.k_2 credentials) {
        this.context = context;
        this.info = info;
        this.credentials = credentials;
    }

    public p9.j_2 J() {
        return state;
    }

    public void K(p9.j_2 source, Runnable callback) {
        if (state != source) {
            callback.run();
        } else {
            waiting.add(callback);
        }
    }

    /**
     * State changes here only when moveTo is called, and gRPC's ManagedChannel has no public
     * method like it. A real channel moves between states by itself as it connects and
     * disconnects.
     */
    public void moveTo(p9.j_2 next) {
        if (next == state) {
            return;
        }
        state = next;
        List<Runnable> due = new ArrayList<>(waiting);
        waiting.clear();
        due.forEach(Runnable::run);
    }
}
