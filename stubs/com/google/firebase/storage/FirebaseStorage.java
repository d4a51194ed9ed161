// Stand-in for the storage library's per-app component.
package com.google.firebase.storage;

import app.AppHandle;

public class FirebaseStorage {
    public final AppHandle app;

    public FirebaseStorage(AppHandle app) {
        this.app = app;
    }
}
