// Stand-in for the sign-in backend's provider info: provider id and its value.
package com.google.android.gms.internal.firebase_auth_api;

public class t1_2 {
    public String d;
    public String e;
}
