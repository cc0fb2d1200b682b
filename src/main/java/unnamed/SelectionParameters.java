package unnamed;

/** Media3 track-selection parameters. */
public class SelectionParameters {
}
