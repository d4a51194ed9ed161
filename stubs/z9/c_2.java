// Stand-in for the uptime clock; the int picks its kind.
package z9;

public class c_2 {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }
}
