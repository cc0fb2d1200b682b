package unnamed;

import java.util.List;

/** Repeated field of scalar values. */
public interface PrimitiveList extends List {
}
