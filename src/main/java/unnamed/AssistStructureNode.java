/*
 * Wraps one ViewStructure in a final field for passing along.
 */
package unnamed;

import android.view.ViewStructure;

public final class AssistStructureNode {

    public final ViewStructure structure;

    public AssistStructureNode(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
