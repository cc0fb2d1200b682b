package unnamed;

/** A Firestore commit response (R8 name s81). */
public final class s81 {
    public static s81 A() {
        return new s81();
    }
}
