// Stand-in for the sign-in library's API request base.
package com.google.android.gms.internal.firebase_auth_api;

import app.AppHandle;
import authimpl.AuthUser;
import authmodel.AuthCallback;

public class m0_2 {
    public AppHandle app;
    public AuthCallback e;
    public AuthUser d;

    public void e(AppHandle app) {
        this.app = app;
    }
}
