// Stand-in for the channel callbacks: 1 resets the channel when the attempt timer elapses, 2 follows a state change.
package r7;

import app.bridge.MultiPurposeHolder;
import com.google.android.gms.tasks.Tasks;

public class r_2 implements Runnable {
    public final MultiPurposeHolder a;
    public final q9.c_2 b;
    public final int c;

    public r_2(MultiPurposeHolder holder, q9.c_2 channel, int kind) {
        this.a = holder;
        this.b = channel;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c == 2) {
            a.onConnectivityChanged(b);
            return;
        }
        r.x_2.f(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
        a.state = null;
        a.view = Tasks.call(s7.q_2.c, new r6.b_2(a, 1));
    }
}
