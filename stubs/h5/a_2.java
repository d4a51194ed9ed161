// Stand-in for the path encoder and billing-result mapper: only the members this project calls.
package h5;

public final class a_2 {
    public static String q(m7.m_2 path) {
        return path.a;
    }

    public static n9.r_2 r(v3.e_2 result) {
        return new n9.r_2(result.a, result.b);
    }
}
