// Stand-in for the camera library's video spec: the requested bitrate (0 = unset).
package y0;

public class x0_2 {
    public int b;
}
