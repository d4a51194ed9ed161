// Stand-in for the component container: only the members this project calls.
package w6;

public interface s_2 {
    Object a(Class type);
}
