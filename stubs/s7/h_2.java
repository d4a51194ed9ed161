// Stand-in for the document store's async queue: runs delayed work on the main looper.
package s7;

import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final Handler a = new Handler(Looper.getMainLooper());

    public p4.c_2 b(g_2 timerId, long delayMs, Runnable task) {
        a.postDelayed(task, timerId, delayMs);
        return () -> a.removeCallbacks(task, timerId);
    }
}
