// Stand-in for the App Check plugin's registrar.
package io.flutter.plugins.firebase.appcheck;

import com.google.firebase.components.ComponentContainer;

public class FlutterFirebaseAppRegistrar {
    public final String name;
    public final String version;

    public FlutterFirebaseAppRegistrar(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Object a(FlutterFirebaseAppRegistrar registrar, ComponentContainer container) {
        return registrar.name + "/" + registrar.version;
    }
}
