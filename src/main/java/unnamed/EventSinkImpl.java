package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Media3's DefaultAnalyticsCollector, keeping the media-period events it receives in order. */
public final class EventSinkImpl implements EventSink {
    public final List<String> events = new ArrayList<>();

    public void onPeriodEvent(Integer windowIndex, PeriodId periodId, int code) {
        events.add(code + "@" + windowIndex + ":" + periodId.periodUid);
    }
}
