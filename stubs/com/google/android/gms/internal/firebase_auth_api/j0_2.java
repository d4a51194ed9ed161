// Stand-in for the sign-in backend's response marker.
package com.google.android.gms.internal.firebase_auth_api;

public interface j0_2 {
}
