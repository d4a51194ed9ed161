// Stand-in for the engine event: only the members this project calls.
package c9;

public class j_2 {
}
