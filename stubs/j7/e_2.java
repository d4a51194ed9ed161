// Stand-in for the document store's database info.
package j7;

public class e_2 {
}
