// Stand-in for the sign-in library's profile change request.
package u6;

public class k0_2 {
}
