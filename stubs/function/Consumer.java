// Stand-in for a single-value sink.
package function;

public interface Consumer {
    void accept(Object value);
}
