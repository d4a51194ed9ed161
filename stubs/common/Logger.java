// Stand-in for the document store's logger: levels 1 (debug, only when enabled) and 2 (warn) to android.util.Log.
package common;

import android.util.Log;

public class Logger {
    public static boolean debugEnabled;
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void log(int level, String tag, String format, Object... args) {
        if (level > 1 || debugEnabled) {
            Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
        }
    }
}
