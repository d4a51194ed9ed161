// Stand-in for the document function: only the members this project calls.
package s7;

public interface s_2 {
    Object apply_2(Object input);
}
