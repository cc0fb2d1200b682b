package unnamed;

/**
 * Sizes a cache entry by the value it references (Fresco's wrapValueDescriptor). TaggedHolder's
 * type 16 plays this role when it compiles; CountingMemoryCache uses this class until then.
 */
public final class EntrySizer implements SizeMeasurer {
    public final SizeMeasurer valueSizer;

    public EntrySizer(CountingMemoryCache cache, SizeMeasurer valueSizer) {
        this.valueSizer = valueSizer;
    }

    @Override
    public int sizeOf(Object item) {
        MemoryCacheEntry entry = (MemoryCacheEntry) item;
        return this.valueSizer.sizeOf(entry.valueRef.get());
    }
}
