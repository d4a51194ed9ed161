// Stand-in for the camera pipeline holder: only the members this project calls.
package n9;

public class h_2 {
    public Object b;
}
