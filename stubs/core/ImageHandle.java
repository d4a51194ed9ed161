// Stand-in for the camera library's image.
package core;

public class ImageHandle {
}
