// Stand-in for the sign-in plugin's phone verification pair sent from Dart.
package auth;

public class PhoneAssertionData {
    public final String verificationId;
    public final String verificationCode;

    public PhoneAssertionData(String verificationId, String verificationCode) {
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}
