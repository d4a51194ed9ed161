/*
 * Holds one integer kind, fixed at construction, and has no behaviour.
 */
package app.callbacks;

public class KindCallback {
    public final int kind;

    public KindCallback(int kind) {
        this.kind = kind;
    }
}
