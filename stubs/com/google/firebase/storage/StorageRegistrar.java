// Stand-in for the storage library's registrar.
package com.google.firebase.storage;

import app.AppHandle;
import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return new FirebaseStorage((AppHandle) container.get(AppHandle.class));
    }
}
