package unnamed;

/** A profile command: the JSON key the server reads and the action it stands for. */
public enum ProfileCommand {
    DELETE("$delete", ProfileAction.DELETE);

    public final String jsonKey;
    public final ProfileAction action;

    ProfileCommand(String jsonKey, ProfileAction action) {
        this.jsonKey = jsonKey;
        this.action = action;
    }
}
