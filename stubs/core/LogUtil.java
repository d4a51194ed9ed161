// Stand-in for the libraries' logging helper.
package core;

import android.util.Log;

public class LogUtil {
    public static String getTag(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void error(Throwable error, String tag, String message) {
        log(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(error));
    }

    public static void debugFormat(String tag, String format, Object arg) {
        log(Log.DEBUG, tag, String.format(format, arg));
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    static void log(int level, String tag, String message) {
        if (Log.isLoggable(getTag(tag), level)) {
            Log.println(level, getTag(tag), message);
        }
    }
}
