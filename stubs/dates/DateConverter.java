// Stand-in for the date converter.
package dates;

import java.util.Date;

public class DateConverter {
    public Object convert(Long millis) {
        return new Date(millis);
    }
}
