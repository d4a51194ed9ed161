// Stand-in for the LRU garbage-collection parameters: only the members this project calls.
package j7;

public final class v_2 {
    public final long a;

    public v_2(long a) {
        this.a = a;
    }
}
