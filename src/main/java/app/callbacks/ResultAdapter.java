/*
 * Pairs an integer kind with a KindCallback; both fields are fixed once constructed.
 */
package app.callbacks;

public class ResultAdapter {
    public final int kind;
    public final KindCallback callback;

    public ResultAdapter(int kind, KindCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
