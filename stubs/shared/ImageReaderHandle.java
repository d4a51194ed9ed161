// Stand-in for the camera library's image reader.
package shared;

import core.ImageHandle;

public interface ImageReaderHandle {
    ImageHandle acquireLatestImage();
}
