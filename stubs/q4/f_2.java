// Stand-in for the transport SQLite event store.
package q4;

public class f_2 {
}
