// Stand-in for the component factory: only the members this project calls.
package w6;

public interface e_2 {
    Object d(s_2 container);
}
