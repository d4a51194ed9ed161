// Stand-in for the libraries' one-value function.
package util;

public interface Transform {
    Object apply(Object value);
}
