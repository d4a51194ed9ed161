// Stand-in for the sign-in library's multi-factor assertion.
package authmodel;

public class FactorAssertion {
}
