// Stand-in for the GL renderer state of a camera session: init flag, GL thread, input texture, outputs.
package effects;

import android.view.Surface;
import java.util.ArrayList;

public class CameraConfig {
    public final ArrayList<Surface> outputs = new ArrayList<>();
    public boolean initialized;
    public Thread glThread;
    public int textureId;

    public void registerOutputSurface(Surface surface) {
        outputs.add(surface);
    }
}
