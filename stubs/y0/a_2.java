// Stand-in for the camera library's audio spec: only its type is used.
package y0;

public class a_2 {
}
