// Stand-in for a mapped installment plan: only the members this project calls.
package n9;

public final class u_2 {
    public final long a;
    public final int b;

    public u_2(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
