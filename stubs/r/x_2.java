// Stand-in for the document store's logger: writes to android.util.Log (level 1 is debug).
package r;

import android.util.Log;

public class x_2 {
    public static void f(int level, String tag, String message) {
        Log.println(level + 2, tag, message);
    }

    public static boolean m() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }
}
