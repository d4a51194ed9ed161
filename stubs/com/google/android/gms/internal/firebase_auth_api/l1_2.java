// Stand-in for the sign-in backend's account-info response: holds the user list.
package com.google.android.gms.internal.firebase_auth_api;

public class l1_2 implements j0_2 {
    public m1_2 a;
}
