// Stand-in for the coroutine runtime's continuation: a suspended step is resumed with a result.
package fa;

public interface c_2 {
    void resumeWith(Object result);
}
