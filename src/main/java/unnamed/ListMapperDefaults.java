package unnamed;

/** Defaults of the tuple converters (none are set). */
public final class ListMapperDefaults {
}
