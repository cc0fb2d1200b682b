package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the in-app container asks its controller: 1 dismiss, 2 close button clicked, 3 showing failed; each ends the display. */
public final class ControllerAction implements Function0 {
    private final InAppController controller;
    public final int kind;

    public ControllerAction(InAppController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.dismiss();
        return Unit.INSTANCE;
    }
}
