package unnamed;

/** Media3's MediaPeriodId: the period a media event belongs to. */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
