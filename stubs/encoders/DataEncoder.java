// Stand-in for the log transport's data encoder.
package encoders;

public class DataEncoder {
    public final Object config;

    public DataEncoder(Object config) {
        this.config = config;
    }
}
