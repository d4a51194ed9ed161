// Stand-in for a value the camera state observer receives: only the members this project calls.
package h0;

public interface l1_2 {
}
