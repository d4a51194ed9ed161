// Stand-in for the storage library's registrar.
package com.google.firebase.storage;

import app.AppHandle;
import components.DependencyContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, DependencyContainer container) {
        return new FirebaseStorage((AppHandle) container.get(AppHandle.class));
    }
}
