// Stand-in for the channel runtime's iterator: hasNext suspends until a value or the close arrives.
package ab;

public interface m_2 {
    Object hasNext(fa.c_2 completion);

    Object next();
}
