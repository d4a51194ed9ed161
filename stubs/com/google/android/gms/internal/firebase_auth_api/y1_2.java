// Stand-in for the event uploader's stores: only the members this project calls.
package com.google.android.gms.internal.firebase_auth_api;

public class y1_2 {
    public Object d;
    public Object B;
}
