// Stand-in for the component runtime's deferred-provider callback.
package inject;

public interface ProviderCallback {
    void onTaskReady(ValueProvider provider);
}
