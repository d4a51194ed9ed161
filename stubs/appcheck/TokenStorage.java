// Stand-in for App Check's token storage: SharedPreferences opened on first use.
package appcheck;

import android.content.Context;
import android.content.SharedPreferences;
import common.Logger;
import com.google.firebase.components.Lazy;

public class TokenStorage {
    public static final Logger LOG = new Logger("TokenStorage");
    public final Lazy<SharedPreferences> prefs;

    public TokenStorage(Context context, String name) {
        prefs = new Lazy<>(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
