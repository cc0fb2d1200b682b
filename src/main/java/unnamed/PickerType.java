package unnamed;

/** What a pick asks for. */
public enum PickerType {
   FILE, DIRECTORY
}
