package unnamed;

/** Expo records runtime: the arguments of an annotation that takes none. */
public final class EmptyArguments {
   public static final EmptyArguments INSTANCE = new EmptyArguments();
}
