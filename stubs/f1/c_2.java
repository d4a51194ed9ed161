// Stand-in for the camera library's video encoder config builder.
package f1;

import android.util.Size;

public class c_2 {
    public String a;
    public int b;
    public int d;
    public int e;
    public int g;
    public h0.u2_2 h;
    public Size i;
    public e_2 j;

    public d_2 a() {
        return new d_2(a, b, d, e, g, h, i, j);
    }
}
