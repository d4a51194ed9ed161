// Stand-in for the snapshot version: only the members this project calls.
package m7;

public final class n_2 {
    public final Time a;

    public n_2(long micros) {
        this.a = new Time(micros);
    }

    public int a(n_2 other) {
        return a.a(other.a);
    }

    public static final class Time {
        public final long a;

        public Time(long a) {
            this.a = a;
        }

        public int a(Time other) {
            return Long.compare(a, other.a);
        }
    }
}
