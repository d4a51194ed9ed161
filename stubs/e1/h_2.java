// Stand-in for the camera library's video config helpers: frame rates, bitrate scaling, data space.
package e1;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.util.Range;

public class h_2 {
    public static d_2 b(y0.x0_2 spec, Range range) {
        int fps = (Integer) range.getUpper();
        return new d_2(fps, fps);
    }

    public static int d(int bitrate, int bitDepth, int profileBitDepth, int fps, int profileFps, int width, int profileWidth, int height, int profileHeight) {
        double ratio = (double) bitDepth / profileBitDepth * fps / profileFps * width / profileWidth * height / profileHeight;
        return (int) (bitrate * ratio);
    }

    public static f1.e_2 a(int profile, String mime) {
        if (!MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mime)) {
            return f1.e_2.UNSPECIFIED;
        }
        if (profile == CodecProfileLevel.HEVCProfileMain10) {
            return f1.e_2.BT2020_HLG;
        }
        if (profile == CodecProfileLevel.HEVCProfileMain10HDR10 || profile == CodecProfileLevel.HEVCProfileMain10HDR10Plus) {
            return f1.e_2.BT2020_PQ;
        }
        return f1.e_2.UNSPECIFIED;
    }
}
