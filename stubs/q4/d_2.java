// Stand-in for the event store's database function: only the members this project calls.
package q4;

public interface d_2 {
    Object apply_2(Object input);
}
