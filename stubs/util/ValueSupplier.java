// Stand-in for the libraries' value supplier.
package util;

public interface ValueSupplier {
    Object get();
}
