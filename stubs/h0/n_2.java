// Stand-in for the camera library's stream spec value.
package h0;

import android.util.Range;
import android.util.Size;

public record n_2(Size resolution, Size originalConfiguredResolution, b0.i0_2 dynamicRange, int sessionType, Range expectedFrameRateRange, v0_2 implementationOptions, boolean zslDisabled) {
}
