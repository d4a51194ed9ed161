// Stand-in for the channel runtime's buffer-overflow modes.
package ab;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
