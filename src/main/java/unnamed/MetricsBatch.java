/*
 * Message holding four repeated fields: two primitive lists (values, names) and two message lists
 * (ratios, flags). Every list starts as a shared immutable EMPTY instance. Each addAll method
 * first swaps an immutable list for a mutable copy and then appends. Each clear method puts the
 * shared EMPTY back, so the next add copies again. The static default instance is registered with
 * LiteMessage and serves as the source for builders and for dynamicMethod answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MetricsBatch extends LiteMessage {
    /**
     * Built and registered once in the static block; newBuilder and dynamicMethod both start from
     * it.
     */
    private static final MetricsBatch DEFAULT_INSTANCE;
    /**
     * Holds either the immutable EMPTY or a mutable copy that addAllValues made.
     */
    private PrimitiveList values;
    private PrimitiveList names;
    /**
     * Holds message entries; dynamicMethod lists RatioEntry and FlagEntry as element classes.
     */
    private ProtoList ratios;
    private ProtoList flags;

    public MetricsBatch() {
        this.values = PrimitiveArrayList.EMPTY;
        this.names = PrimitiveArrayList.EMPTY;
        this.ratios = ProtoArrayList.EMPTY;
        this.flags = ProtoArrayList.EMPTY;
    }

    static {
        MetricsBatch defaultInstance = new MetricsBatch();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(MetricsBatch.class, defaultInstance);
    }

    public static MetricsBatchBuilder newBuilder() {
        return (MetricsBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, so a later addAllFlags that has already made the list mutable
     * appends to the same object the caller holds.
     */
    public final List getFlagsList() {
        return this.flags;
    }

    public final int getFlagsCount() {
        return this.flags.size();
    }

    public final void addAllValues(Iterable iterable) {
        PrimitiveList oldValues = this.values;
        // An immutable list is replaced by a mutable copy with doubled capacity before adding.
        if (!((AbstractProtoList) oldValues).isMutable) {
            // For example, an immutable list of 5 entries becomes a mutable copy with capacity 10.
            // An empty EMPTY list asks for capacity 0.
            this.values = ((PrimitiveArrayList) oldValues).mutableCopyWithCapacity(oldValues.size() * 2);
        }
        BaseMessage.addAll(iterable, this.values);
    }

    /**
     * Drops any mutable copy. The next addAllValues starts again from EMPTY and copies it first.
     */
    public final void clearValues() {
        this.values = PrimitiveArrayList.EMPTY;
    }

    public final void addAllNames(List list) {
        PrimitiveList oldNames = this.names;
        // Follows the same copy-then-append pattern as addAllValues, with a capacity of twice the
        // current size.
        if (!((AbstractProtoList) oldNames).isMutable) {
            this.names = ((PrimitiveArrayList) oldNames).mutableCopyWithCapacity(oldNames.size() * 2);
        }
        BaseMessage.addAll(list, this.names);
    }

    public final void clearNames() {
        this.names = PrimitiveArrayList.EMPTY;
    }

    public final void addAllRatios(ArrayList list) {
        ProtoList oldRatios = this.ratios;
        if (!((AbstractProtoList) oldRatios).isMutable) {
            // Message lists go through ListCopier.mutableCopy, which takes no explicit capacity,
            // unlike the primitive lists above.
            this.ratios = ListCopier.mutableCopy(oldRatios);
        }
        BaseMessage.addAll(list, this.ratios);
    }

    public final void clearRatios() {
        this.ratios = ProtoArrayList.EMPTY;
    }

    public final void addAllFlags(Iterable iterable) {
        ProtoList oldFlags = this.flags;
        if (!((AbstractProtoList) oldFlags).isMutable) {
            this.flags = ListCopier.mutableCopy(oldFlags);
        }
        BaseMessage.addAll(iterable, this.flags);
    }

    public final void clearFlags() {
        this.flags = ProtoArrayList.EMPTY;
    }

    // Answers the message runtime: message info, new instance, builder, default instance or parser.
    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted by one before matching. For example, dynamicMethod(4) gives 3,
        // which returns a fresh MetricsBatch. An argument of 1, 2, or above 7 falls to null.
        switch (i - 1) {
            case 2:
                // Element classes for the message lists are passed in the object array next to the
                // schema strings.
                return new MessageInfoParser(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RatioEntry.class, "", FlagEntry.class});
            case 3:
                return new MetricsBatch();
            case 4:
                // The builder starts from the shared default instance, the same path newBuilder
                // takes.
                return new MetricsBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(MetricsBatch.class);
            default:
                return null;
        }
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final List getNamesList() {
        return this.names;
    }

    public final int getNamesCount() {
        return this.names.size();
    }

    public final ProtoList getRatiosList() {
        return this.ratios;
    }

    public final int getRatiosCount() {
        return this.ratios.size();
    }
}
