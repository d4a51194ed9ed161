// Stand-in for the sign-in library's TOTP multi-factor assertion.
package authmodel;

public class TotpAssertion extends FactorAssertion {
}
