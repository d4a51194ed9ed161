// Stand-in for the sign-in backend's request body: serialises itself as JSON.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface h0_2 {
    String zza() throws JSONException;
}
