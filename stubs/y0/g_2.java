// Stand-in for the encoder callback: only the members this project calls.
package y0;

public class g_2 {
}
