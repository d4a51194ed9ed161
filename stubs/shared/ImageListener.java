// Stand-in for the camera library's image-available listener.
package shared;

public interface ImageListener {
    void onImageAvailable(ImageReaderHandle reader);
}
