// Stand-in for the async future function: only the members this project calls.
package m0;

public interface a_2 {
    h6.c_2 apply(Object input);
}
