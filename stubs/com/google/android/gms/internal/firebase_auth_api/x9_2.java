// Stand-in for the sign-in backend's JSON helper.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class x9_2 {
    public static void H(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
    }
}
