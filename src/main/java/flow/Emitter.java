/*
 * Produces values into the given Sink, with a completion for resumption.
 */
package flow;

public interface Emitter {
   Object emit(Sink sink, fa.c_2 completion);
}
