// Stand-in for the host object: a registration slot m_3 and the provider bag a to l.
package j7;

public class h0_2 {
    public Object m_3;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
}
