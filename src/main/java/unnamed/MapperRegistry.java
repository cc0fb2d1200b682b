package unnamed;

/** Holder of the shared tuple-converter defaults. */
public final class MapperRegistry {
   public static final ListMapperDefaults instance = new ListMapperDefaults();
}
