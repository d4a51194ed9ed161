// Stand-in for the sign-in backend's API client.
package com.google.android.gms.internal.firebase_auth_api;

public class d9_2 {
}
