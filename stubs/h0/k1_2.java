// Stand-in for the camera state observer: only the members this project calls.
package h0;

public interface k1_2 {
    void g(l1_2 value);
}
