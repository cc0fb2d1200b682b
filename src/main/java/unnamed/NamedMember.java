package unnamed;

/** A declaration with a name. */
public interface NamedMember {
    Identifier getName();
}
