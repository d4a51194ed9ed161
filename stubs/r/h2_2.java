// Stand-in for the camera pipeline's request queue: not rebuilt, only its type is used.
package r;

public class h2_2 {
}
