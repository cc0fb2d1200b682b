package unnamed;

/** The builder of a class's signature enhancements, which ActionBuilder belongs to. */
public interface ParentBuilder {
}
