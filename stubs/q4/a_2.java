// Stand-in for the event store config: only the members this project calls.
package q4;

public final class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
