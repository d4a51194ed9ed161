// Stand-in for the App Check token: the raw token, when it was received and its lifetime (ms).
package appcheck;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class AppCheckToken {
    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    public static AppCheckToken parseStored(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new AppCheckToken(o.getString("token"), o.getLong("receivedAt"), o.getLong("expiresIn"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public static AppCheckToken fromRawToken(String raw) {
        String[] parts = raw.split("\\.");
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            long issuedAt = claims.getLong("iat") * 1000;
            return new AppCheckToken(raw, issuedAt, claims.getLong("exp") * 1000 - issuedAt);
        } catch (JSONException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Not a JWT: " + e.getMessage());
        }
    }
}
