// Stand-in for the local store's parts: only the members this project calls.
package j7;

public class h0_2 {
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object l;
    public Object m_3;
}
