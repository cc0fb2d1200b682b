package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries with which a gRPC stream describes itself (an insight builder). */
public final class DescriptionBuilder {
    public final List<Object> entries = new ArrayList<>();
}
