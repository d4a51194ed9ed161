// Stand-in for the datastore's aggregation caller and its credentials: only the members this project calls.
package r7;

public class i_2 {
    public final Credentials c = new Credentials();

    public static final class Credentials {
        public int a;

        public void a() {
            a++;
        }
    }
}
