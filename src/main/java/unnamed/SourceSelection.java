package unnamed;

/** The load settings of a chosen source. */
public final class SourceSelection {}
