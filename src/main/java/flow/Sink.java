/*
 * Receives a value from an Emitter, with a completion for resumption.
 */
package flow;

public interface Sink {
   Object transform(Object value, fa.c_2 completion);
}
