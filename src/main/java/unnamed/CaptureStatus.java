package unnamed;

/** Type-system marker of ModelOperations (kotlin-reflect's type-system markers). */
public interface CaptureStatus {
}
