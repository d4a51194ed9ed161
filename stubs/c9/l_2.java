// Stand-in for the engine event owner: only the members this project calls.
package c9;

public class l_2 {
    public boolean a = true;
}
