// Stand-in for the camera library's dynamic range: its bit depth.
package b0;

public class i0_2 {
    public int b;

    // Whether the range is 10-bit HDR.
    public boolean a() {
        return b == 10;
    }
}
