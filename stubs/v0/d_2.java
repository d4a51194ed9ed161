// Stand-in for the capture pipeline: only the members this project calls.
package v0;

public class d_2 {
    public app.cache.z_2 v;
}
