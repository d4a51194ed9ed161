// Stand-in for the component runtime's provider.
package inject;

public interface ValueProvider {
    Object get();
}
