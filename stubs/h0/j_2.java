// Stand-in for the camera library's video encoder profile.
package h0;

public class j_2 {
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
}
