// Stand-in for an instance provider: gives the value it holds.
package a0;

public class i_2 {
    public Object value;

    public Object get() {
        return value;
    }
}
