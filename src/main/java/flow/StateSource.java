/*
 * Interface that extends Emitter and adds no methods of its own.
 */
package flow;

public interface StateSource extends Emitter {
}
