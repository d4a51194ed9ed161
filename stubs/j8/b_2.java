// Stand-in for the injection framework's provider type.
package j8;

public interface b_2 extends aa.a_2 {
}
