// Stand-in for the wall clock; the int picks its kind.
package g7;

public class u0_2 {
    public final int a;

    public u0_2(int kind) {
        this.a = kind;
    }
}
