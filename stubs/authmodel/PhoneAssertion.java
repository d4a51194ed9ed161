// Stand-in for the sign-in library's phone multi-factor assertion.
package authmodel;

public class PhoneAssertion extends FactorAssertion {
    public final PhoneCredential credential;

    public PhoneAssertion(PhoneCredential credential) {
        this.credential = credential;
    }
}
