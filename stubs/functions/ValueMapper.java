// Stand-in for the libraries' one-value mapping function.
package functions;

public interface ValueMapper {
    Object apply(Object value);
}
