// Stand-in for the component runtime's factory.
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
