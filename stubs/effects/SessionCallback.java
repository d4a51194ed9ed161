// Stand-in for a callback queued on a camera session.
package effects;

public class SessionCallback {
}
