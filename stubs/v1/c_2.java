// Stand-in for the dependency-injection provider interface.
package v1;

public interface c_2 {
    Object get();
}
