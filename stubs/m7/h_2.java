// Stand-in for the document key: only the members this project calls.
package m7;

public final class h_2 {
    public final String a;

    public h_2(String a) {
        this.a = a;
    }

    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).a.equals(a);
    }

    public int hashCode() {
        return a.hashCode();
    }
}
