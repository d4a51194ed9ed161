// Stand-in for the camera pipeline's surface set: not rebuilt, only its type is used.
package m;

public class t0_2 {
}
