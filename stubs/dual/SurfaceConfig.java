// Stand-in for the GL renderer state of a dual-camera session: a camera config with two input textures.
package dual;

import effects.CameraConfig;

public class SurfaceConfig extends CameraConfig {
    public int primaryTextureId;
    public int secondaryTextureId;
}
