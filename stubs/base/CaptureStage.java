// Stand-in for the camera library's capture node.
package base;

import capture.CaptureError;
import core.ImageHandle;
import java.util.ArrayList;

public class CaptureStage {
    public final ArrayList<Object> received = new ArrayList<>();
    public Object currentRequest;

    public void handleImage(ImageHandle image) {
        received.add(image);
    }

    public void reportError(CaptureError error) {
        received.add(error);
    }
}
