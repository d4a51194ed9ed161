// Stand-in for the dependency-injection checks: reports a broken binding to android.util.Log.
package n8;

import android.util.Log;

public class j_2 {
    public static void a() {
        Log.e("j_2", "Binding yielded a value where none was expected");
    }
}
