// Stand-in for the camera pipeline's camera state adapter: not rebuilt, only its type is used.
package r;

public class p2_2 {
}
