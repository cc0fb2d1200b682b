package unnamed;

/** Expo records runtime: the property kinds by name. */
public final class PropertyKinds {
   public static final PropertyKind FIELD = PropertyKind.FIELD;
}
