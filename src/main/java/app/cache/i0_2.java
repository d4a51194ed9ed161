/*
 * Final class with no fields or methods; its instances carry no state.
 */
package app.cache;

public final class i0_2 {
}
