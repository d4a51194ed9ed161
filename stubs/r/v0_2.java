// Stand-in for the camera pipeline's listener set: not rebuilt, only its type is used.
package r;

public class v0_2 {
}
