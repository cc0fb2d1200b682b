// Stand-in for Firebase's FirebaseException as phone verification reports it: a code and a message.
package unnamed;

public class VerificationFailure extends Exception {
    public final String code;

    public VerificationFailure(String code, String message) {
        super(message);
        this.code = code;
    }
}
