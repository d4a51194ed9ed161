// Stand-in for the camera graph component: the providers of its graph objects and its options.
package q;

public class b_2 {
    public aa.a_2 k;
    public aa.a_2 y;
    public aa.a_2 r;
    public aa.a_2 q;
    public aa.a_2 u;
    public aa.a_2 m_3;
    public aa.a_2 j;
    public aa.a_2 E;
    public aa.a_2 e;
    public aa.a_2 f;
    public FlashSourceHolder c;
    public p.j_2 o;

    public p.j_2 a() {
        return o;
    }

    public interface FlashSourceHolder {
        z.b_2 a();
    }
}
