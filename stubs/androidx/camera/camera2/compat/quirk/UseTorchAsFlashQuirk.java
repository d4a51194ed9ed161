// Stand-in for the camera library quirk UseTorchAsFlashQuirk: a marker.
package androidx.camera.camera2.compat.quirk;

public class UseTorchAsFlashQuirk {
}
