// Stand-in for the event callback (value, error).
package g7;

public interface r_2 {
    void a(Object value, Object error);
}
