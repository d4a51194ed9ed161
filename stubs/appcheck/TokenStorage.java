// Stand-in for App Check's token storage: SharedPreferences opened on first use.
package appcheck;

import android.content.Context;
import common.Logger;
import lazy.LazyValue;

public class TokenStorage {
    public static final Logger LOG = new Logger("TokenStorage");
    public final LazyValue prefs;

    public TokenStorage(Context context, String name) {
        prefs = new LazyValue(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
