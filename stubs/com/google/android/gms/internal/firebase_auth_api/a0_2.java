// Stand-in for the sign-in backend's flow step: records the request and user it is handed.
package com.google.android.gms.internal.firebase_auth_api;

public class a0_2 {
    public q1_2 request;
    public n1_2 user;

    public void o(q1_2 request, n1_2 user) {
        this.request = request;
        this.user = user;
    }
}
