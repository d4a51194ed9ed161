// Stand-in for the sign-in backend's list wrapper (users or provider infos).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class m1_2 {
    public List a;
}
