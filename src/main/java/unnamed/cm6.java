package unnamed;

/** A Firestore mutation of one document (R8 name cm6): a its key. */
public class cm6 {
    public final vj2 a;

    public cm6(vj2 a) {
        this.a = a;
    }
}
