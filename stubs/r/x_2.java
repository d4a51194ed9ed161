// Stand-in for the document store's logger and the camera library's bitrate scaling: only the members this project calls.
package r;

import android.util.Log;

public class x_2 {
    public static void f(int level, String tag, String message) {
        Log.println(level + 2, tag, message);
    }

    public static int r(int base, int actual1, int ref1, int actual2, int ref2) {
        return (int) (base * ((double) actual1 / ref1) * ((double) actual2 / ref2));
    }

    public static boolean m() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }
}
