// Stand-in for the resource path: only the members this project calls.
package m7;

public final class m_2 {
    public static final m_2 b = new m_2("");
    public final String a;

    public m_2(String a) {
        this.a = a;
    }
}
