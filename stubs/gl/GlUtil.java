// Stand-in for the GL helpers' state and thread checks.
package gl;

public class GlUtil {
    public static void checkInitialized(boolean state, boolean expected) {
        if (state != expected) {
            throw new IllegalStateException("GL initialized is " + state);
        }
    }

    public static void checkGlThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the GL thread");
        }
    }
}
