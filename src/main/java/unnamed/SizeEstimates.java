package unnamed;

import kotlin.collections.CollectionsKt;

public final class SizeEstimates {
    private SizeEstimates() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
