// Stand-in for the camera pipeline's flash handler type.
package p;

public interface l_2 {
}
