package unnamed;

/** The data of one selected item (DispatchRunnable kind 2). */
public class ItemData {
}
