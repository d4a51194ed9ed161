// Stand-in for the camera pipeline's camera-level object: not rebuilt, only its type is used.
package b0;

public class e0_2 {
}
