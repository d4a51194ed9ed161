/*
 * Holds one b0.i0_2 reference, fixed at construction, and nothing else.
 */
package app.cache;

public class p2_2 {
    public final b0.i0_2 c;

    public p2_2(b0.i0_2 c) {
        this.c = c;
    }
}
