// Stand-in for the channel runtime's producer scope: the sending side of a channel.
package ab;

public interface x_2 {
    Object send(Object value, fa.c_2 completion);

    void close();
}
