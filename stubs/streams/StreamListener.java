// Stand-in for the listener of one document store stream.
package streams;

public class StreamListener {
    public final Object stream;

    public StreamListener(Object stream) {
        this.stream = stream;
    }
}
