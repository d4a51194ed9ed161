// Stand-in for the camera pipeline's graph options: not rebuilt, only its type is used.
package p;

public class j_2 {
}
