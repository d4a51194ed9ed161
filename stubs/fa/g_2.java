// Stand-in for the coroutine runtime's context: a marker the flow code hands on.
package fa;

public interface g_2 {
}
