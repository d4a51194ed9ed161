// Stand-in for the camera library quirk TextureViewIsClosedQuirk: a marker.
package androidx.camera.camera2.compat.quirk;

public class TextureViewIsClosedQuirk {
}
