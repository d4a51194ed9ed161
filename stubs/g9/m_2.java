// Stand-in for the version-value extractor: only the members this project calls.
package g9;

public class m_2 {
    public int a_3;
}
