// Stand-in for the missing-value reporter: writes the report to android.util.Log.
package n8;

import android.util.Log;

public class j_2 {
    public static void k(String message) {
        Log.e("Report", message);
    }

    public static void a() {
        Log.e("Report", "Binding yielded a value where none was expected");
    }
}
