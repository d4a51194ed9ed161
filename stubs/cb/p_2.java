// Stand-in for the flow runtime's fusible flow: takes a context, capacity and overflow mode.
package cb;

public interface p_2 {
    flow.Emitter v(fa.g_2 context, int capacity, ab.a_2 onBufferOverflow);
}
