package unnamed;

import java.util.List;

/** Repeated field of messages. */
public interface ProtoList extends List {
}
