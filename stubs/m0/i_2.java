// Stand-in for the failed future: only the members this project calls.
package m0;

public final class i_2 extends h6.c_2 {
    public i_2(Exception error, int kind) {
        completeExceptionally(error);
    }
}
