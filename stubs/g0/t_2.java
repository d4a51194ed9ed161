// Stand-in for the renderer-init fallback: logs that the task was not run: only the members this project calls.
package g0;

import android.util.Log;

public final class t_2 implements Runnable {
    public final int a;

    public t_2(int a) {
        this.a = a;
    }

    public void run() {
        Log.w("GlRenderer", "Task " + a + " rejected");
    }
}
