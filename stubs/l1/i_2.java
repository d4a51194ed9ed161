// Stand-in for the future resolver: only the members this project calls.
package l1;

public interface i_2 {
    Object C(h_2 completer);
}
