/*
 * Callback interface whose single method receives an m_2 value.
 */
package app.cache;

public interface o2 {
    void a(m_2 outputInfo);
}
