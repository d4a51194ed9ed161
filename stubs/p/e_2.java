// Stand-in for the camera pipeline's surface handler type.
package p;

public interface e_2 {
}
