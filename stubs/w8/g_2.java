// Stand-in for the Flutter method-call result: d answers with a success value.
package w8;

public interface g_2 {
    void d(Object value);
}
