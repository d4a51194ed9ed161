// Stand-in for the sign-in backend's account-update request.
package com.google.android.gms.internal.firebase_auth_api;

public class q1_2 {
}
