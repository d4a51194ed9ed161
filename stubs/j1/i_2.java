// Stand-in for a result holder that keeps the int code it is given.
package j1;

public class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
