package unnamed;

/** A Firestore error (R8 name vh3). */
public class vh3 extends Exception {
    public vh3(String message) {
        super(message);
    }
}
