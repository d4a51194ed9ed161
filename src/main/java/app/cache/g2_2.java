/*
 * Final class with no members whose only trait is implementing h0.l1_2.
 */
package app.cache;

public final class g2_2 implements h0.l1_2 {
}
