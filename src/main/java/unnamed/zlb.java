package unnamed;

/** A Firestore write of a commit request (R8 name zlb). */
public class zlb {
}
