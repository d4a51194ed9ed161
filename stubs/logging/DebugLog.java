// Stand-in for the document store's logger.
package logging;

import android.util.Log;

public class DebugLog {
    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }
}
