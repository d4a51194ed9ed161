// Stand-in for the result that wraps a surface output for its consumer.
package cache;

import effects.SurfaceOutput;

public class ResultWrapper {
    public final SurfaceOutput output;

    public ResultWrapper(SurfaceOutput output) {
        this.output = output;
    }
}
