// Stand-in for the camera pipeline's default handlers: A for flash, e for surfaces.
package p;

public class a_2 implements l_2, e_2 {
    public static final a_2 A = new a_2();
    public static final a_2 e = new a_2();
}
