/*
 * Exposes the superclass constructor that takes an int as a public final subclass.
 */
package app.bridge;

public final class IntCodeWrapper extends j1.i_2 {
    public IntCodeWrapper(int value) {
        super(value);
    }
}
