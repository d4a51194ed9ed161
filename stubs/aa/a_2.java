// Stand-in for the dependency-injection provider.
package aa;

public interface a_2 {
    Object get();
}
