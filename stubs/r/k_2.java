// Stand-in for the camera pipeline's capture session: not rebuilt, only its type is used.
package r;

public class k_2 {
}
