// Stand-in for the Flutter method-call result.
package channels;

public interface ResultSink {
    void success(Object result);
}
