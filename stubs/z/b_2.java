// Stand-in for the camera pipeline's flash source: not rebuilt, only its type is used.
package z;

public class b_2 {
}
