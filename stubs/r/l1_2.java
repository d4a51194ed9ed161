// Stand-in for the camera pipeline's session state: not rebuilt, only its type is used.
package r;

public class l1_2 {
}
