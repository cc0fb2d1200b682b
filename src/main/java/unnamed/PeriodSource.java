package unnamed;

/** Media3 MediaPeriod API type, a marker here: nothing in this program calls its members. */
public interface PeriodSource {
}
