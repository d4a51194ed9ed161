// Stand-in for the camera library's video encoder config value.
package f1;

import android.util.Size;

public record d_2(String mime, int profile, int captureFrameRate, int encodeFrameRate, int bitrate, h0.u2_2 timebase, Size resolution, e_2 dataSpace) {
    public static c_2 d() {
        return new c_2();
    }
}
