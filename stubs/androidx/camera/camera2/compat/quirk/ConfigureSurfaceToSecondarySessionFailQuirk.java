// Stand-in for the camera library quirk ConfigureSurfaceToSecondarySessionFailQuirk: a marker.
package androidx.camera.camera2.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}
