// Stand-in for the sign-in backend's request callback: failure message and success response.
package com.google.android.gms.internal.firebase_auth_api;

public interface q0_2 {
    void zza_3(String message);

    void q(j0_2 response);
}
