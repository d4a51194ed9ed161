// Stand-in for the shared failure reporter: only the members this project calls.
package g9;

import android.util.Log;

public class m_2 {
    public static void k(Throwable error) {
        Log.e("m_2", "Unhandled failure", error);
    }
}
