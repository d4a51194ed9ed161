// Stand-in for the camera pipeline's request listener: not rebuilt, only its type is used.
package r;

public class l_2 {
}
