// Stand-in for the camera library's implementation options.
package h0;

public class v0_2 {
}
