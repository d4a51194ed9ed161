// Stand-in for the query filter: found documents under a collection path: only the members this project calls.
package j7;

public final class d0_2 {
    public final String a;

    public d0_2(String a) {
        this.a = a;
    }

    public boolean b(m7.k_2 document) {
        return document.d && document.a.a.startsWith(a + "/");
    }
}
