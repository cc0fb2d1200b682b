package unnamed;

/** Media3 track info: one track of a group, with its format support and selection inputs. */
public final class BatchItem {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final boolean flag;
    public final BatchContext context;
    public final int groupValue;

    public BatchItem(int groupIndex, TrackGroup group, int trackIndex, SelectionParameters parameters, int support, boolean flag, BatchContext context, int groupValue) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.flag = flag;
        this.context = context;
        this.groupValue = groupValue;
    }
}
