// Stand-in for the aggregation response: only the members this project calls.
package e8;

import java.util.Map;

public final class z0_2 {
    public final Result a;

    public z0_2(Map aggregates) {
        this.a = new Result(aggregates);
    }

    public Result v() {
        return a;
    }

    public static final class Result {
        public final Map a;

        public Result(Map a) {
            this.a = a;
        }

        public Map u() {
            return a;
        }
    }
}
