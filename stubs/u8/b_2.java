// Stand-in for a provider marker interface.
package u8;

public interface b_2 {
}
