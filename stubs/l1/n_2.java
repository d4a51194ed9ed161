// Stand-in for the completer's cancellation future: only the members this project calls.
package l1;

public final class n_2 extends h6.c_2 {
}
