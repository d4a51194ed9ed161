// Stand-in for a set mutation: only the members this project calls.
package n7;

public final class h_2 {
    public final m7.h_2 a;
    public final Object c;

    public h_2(m7.h_2 a, Object c) {
        this.a = a;
        this.c = c;
    }

    public void b(m7.k_2 document, j_2 result) {
        document.c = result.a;
        document.b = c;
        document.d = true;
    }
}
