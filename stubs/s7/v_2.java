// Stand-in for the supplier: only the members this project calls.
package s7;

public interface v_2 {
    Object get();
}
