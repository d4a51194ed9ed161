// Stand-in for the parent camera component: a, and its camera-level object f and scope a_3.
package q;

public class a_2 {
    public a_2 a;
    public Object f;
    public Object a_3;
}
