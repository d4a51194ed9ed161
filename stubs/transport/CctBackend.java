// Stand-in for the log transport's upload backend.
package transport;

import encoders.DataEncoder;

public class CctBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }
}
