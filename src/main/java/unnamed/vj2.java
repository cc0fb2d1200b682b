package unnamed;

/** A Firestore document key (R8 name vj2). */
public class vj2 {
}
