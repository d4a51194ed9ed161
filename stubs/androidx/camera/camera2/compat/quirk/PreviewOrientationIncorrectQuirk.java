// Stand-in for the camera library quirk PreviewOrientationIncorrectQuirk: a marker.
package androidx.camera.camera2.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}
