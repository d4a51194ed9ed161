// Stand-in for the document store's query view snapshot.
package engine;

public class ViewState {
}
