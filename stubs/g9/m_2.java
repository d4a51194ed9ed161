// Stand-in for the report helper (writes reports to android.util.Log) and the version-value extractor.
package g9;

import android.util.Log;

public class m_2 {
    public int a_3;

    public static void h(String message) {
        Log.w("Report", message);
    }

    public static void o(String message) {
        Log.e("Report", message);
    }

    public static void k(Throwable error) {
        Log.e("Report", "Unhandled failure", error);
    }
}
