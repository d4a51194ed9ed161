// Stand-in for the camera library's resolved frame rates (capture, encode).
package e1;

public class d_2 {
    public final int a;
    public final int b;

    public d_2(int capture, int encode) {
        this.a = capture;
        this.b = encode;
    }
}
