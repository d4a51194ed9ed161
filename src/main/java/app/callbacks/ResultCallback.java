/*
 * Single-method callback that receives one result as a plain Object.
 */
package app.callbacks;

public interface ResultCallback {
    void invoke(Object result);
}
