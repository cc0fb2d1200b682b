package unnamed;

import java.util.List;

/** Arguments of a Firestore pipeline stage, in order. */
public final class Plan {
    public final List<Constant> arguments;

    public Plan(List<Constant> arguments) {
        this.arguments = arguments;
    }
}
