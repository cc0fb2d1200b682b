package unnamed;

import java.util.List;

/** Where the groups after the loaded ones come from. */
public interface GroupSource {
    List groupsAfter(Integer key);
}
