package unnamed;

/** Marker of kotlin-reflect's type model (member scope). */
public interface TypeMembers {
}
