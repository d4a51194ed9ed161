// Stand-in for a document value: only the members this project calls.
package e8;

public class w2_2 {
}
