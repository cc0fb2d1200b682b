package unnamed;

import java.util.List;

/** A module's declarations: package views and the package fragments under a name. */
public interface DescriptorStore {
    Target lookup(KeySpec key);

    List fragmentsOf(KeySpec key);
}
