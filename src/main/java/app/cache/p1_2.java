/*
 * Interface adding nothing to AutoCloseable, so implementations can be used in try-with-resources.
 */
package app.cache;

public interface p1_2 extends AutoCloseable {
}
