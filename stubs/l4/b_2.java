// Stand-in for a provider marker interface.
package l4;

public interface b_2 {
}
