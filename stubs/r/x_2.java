// Stand-in for the camera library's logging and bitrate helpers: only the members this project calls.
package r;

public class x_2 {
    public static int r(int base, int actual1, int ref1, int actual2, int ref2) {
        return (int) (base * ((double) actual1 / ref1) * ((double) actual2 / ref2));
    }
}
