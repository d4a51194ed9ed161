// Stand-in for the camera library's logger: writes to android.util.Log.
package b0;

import android.util.Log;

public class e_2 {
    public static void p(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean D(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
