// Stand-in for a coroutine dispatcher.
package fb;

public class e_2 {
}
