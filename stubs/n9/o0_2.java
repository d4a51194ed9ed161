// Stand-in for the billing reply sender: only the members this project calls.
package n9;

public final class o0_2 {
    public static void a(a0_2 response, l9.k_2 callback) {
        callback.a = response;
    }
}
