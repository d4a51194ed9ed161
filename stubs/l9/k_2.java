// Stand-in for the billing reply callback: keeps the reply: only the members this project calls.
package l9;

public class k_2 {
    public Object a;
}
