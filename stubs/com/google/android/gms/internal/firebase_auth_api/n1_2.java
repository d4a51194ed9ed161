// Stand-in for the sign-in backend's user record: provider infos, a flag and a profile change.
package com.google.android.gms.internal.firebase_auth_api;

public class n1_2 {
    public m1_2 f;
    public Boolean j;
    public u6.k0_2 k;
}
