// Stand-in for the coroutine runtime's cancellable continuation: resumes the step it wraps.
package ya;

public class m_2 implements fa.c_2 {
    public final fa.c_2 delegate;
    // Run when this continuation is cancelled.
    public p0 handle;

    public m_2(fa.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    public void cancel() {
        if (handle != null) {
            handle.a();
        }
    }
}
