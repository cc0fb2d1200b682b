package unnamed;

/** Marker of the reflection declaration model (MemberContainer). */
public interface FunctionDeclaration {
}
