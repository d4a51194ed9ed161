// Stand-in for the engine event listener: only the members this project calls.
package c9;

public interface k1_2 {
    void i(j_2 event);
}
