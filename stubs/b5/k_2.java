// Stand-in for the camera pipeline's surface handler that works around the surface quirks.
package b5;

public class k_2 implements p.e_2 {
}
