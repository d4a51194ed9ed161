// Stand-in for the sign-in library's action-code settings.
package u6;

public class b_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public String f;
    public boolean y;
    public String B;
    public String C;
}
