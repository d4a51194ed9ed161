// Stand-in for the dependency-injection provider: gives the provided instance.
package aa;

public interface a_2 {
    Object get();
}
