// Stand-in for the snapshot future's first tag: only the members this project calls.
package m;

public final class y_2 {
}
