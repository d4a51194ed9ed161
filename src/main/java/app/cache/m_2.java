/*
 * Immutable holder of one boolean, set once by the constructor.
 */
package app.cache;

public final class m_2 {
    public final boolean d;

    public m_2(boolean d) {
        this.d = d;
    }
}
