// Stand-in for the completer's future: only the members this project calls.
package l1;

public final class k_2 extends h6.c_2 {
    public final h_2 a;

    public k_2(h_2 a) {
        this.a = a;
    }

    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
