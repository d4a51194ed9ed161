// Stand-in for the coroutine runtime's disposable handle.
package ya;

public interface p0 {
    void a();
}
