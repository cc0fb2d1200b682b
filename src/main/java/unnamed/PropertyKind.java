package unnamed;

/** Expo records runtime: how a property is stored. */
public enum PropertyKind {
   FIELD
}
