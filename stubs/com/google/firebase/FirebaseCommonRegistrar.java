// Stand-in for the common registrar's name sanitiser: only the members this project calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
