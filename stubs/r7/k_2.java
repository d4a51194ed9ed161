// Stand-in for the document store's call credentials.
package r7;

public class k_2 {
}
