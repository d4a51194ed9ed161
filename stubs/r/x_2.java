// Stand-in for the logger: only the members this project calls.
package r;

import android.util.Log;

public final class x_2 {
    public static void f(int level, String tag, String message) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, message);
    }

    public static boolean m() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }
}
