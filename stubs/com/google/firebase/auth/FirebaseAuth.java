// Stand-in for the sign-in library's per-app entry point.
package com.google.firebase.auth;

import app.AppHandle;
import authapi.AuthApiClient;
import java.util.HashMap;

public class FirebaseAuth {
    static final HashMap<AppHandle, FirebaseAuth> instances = new HashMap<>();
    public final AppHandle a;
    public final AuthApiClient e = new AuthApiClient();
    public String k;

    FirebaseAuth(AppHandle a) {
        this.a = a;
    }

    public static synchronized FirebaseAuth getInstance(AppHandle app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }
}
