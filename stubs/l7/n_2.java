// Stand-in for the garbage-collection result: only the members this project calls.
package l7;

public final class n_2 {
}
