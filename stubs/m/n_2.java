// Stand-in for the camera pipeline's camera: not rebuilt, only its type is used.
package m;

public class n_2 {
}
