// Stand-in for the HTTP/2 frame writer: keeps the DATA frames it is given and writes them out on flush.
package s9;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public final ArrayList<List<Object>> a = new ArrayList<>();
    public final OutputStream b;
    public int c;

    public d_2(OutputStream out) {
        b = out;
    }

    public void d(boolean endOfStream, int streamId, byte[] data) {
        a.add(Arrays.asList(streamId, endOfStream, new String(data, StandardCharsets.ISO_8859_1)));
    }

    public void flush() throws IOException {
        for (; c < a.size(); c++) {
            b.write(((String) a.get(c).get(2)).getBytes(StandardCharsets.ISO_8859_1));
        }
        b.flush();
    }
}
