// Stand-in for the sign-in library's phone credential.
package authmodel;

public class PhoneCredential {
    public final String verificationId;
    public final String code;

    PhoneCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public static PhoneCredential create(String verificationId, String code) {
        return new PhoneCredential(verificationId, code);
    }
}
