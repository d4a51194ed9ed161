// Stand-in for the camera library's image forwarder and the sink it hands images to.
package support;

import core.ImageHandle;

public class ImageForwarder {
    public final Sink sink;

    public ImageForwarder(Sink sink) {
        this.sink = sink;
    }

    public interface Sink {
        void onImage(ImageHandle image);
    }
}
