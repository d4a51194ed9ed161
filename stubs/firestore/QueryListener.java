// Stand-in for a registered query listener.
package firestore;

public class QueryListener {
}
