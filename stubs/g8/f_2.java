// Stand-in for the per-slot entry type of the kind-2 table: a marker.
package g8;

public class f_2 {
}
