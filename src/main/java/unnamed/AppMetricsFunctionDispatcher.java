/*
 * Implements many small callbacks in one Function1, choosing which one runs from the int passed to
 * the constructor. One branch records time-to-first-render during app launch. The span branches
 * take an Object[] whose first element is a SpanHandle; they end the span, merge attributes, add
 * events or read its name and id. Other branches set a network request filter, read session
 * fields, always refuse session construction, or return a constant. The remaining branches take a
 * List of converted arguments, check its size, and build FunctionCall, Wrapper or ListMapper
 * objects from it.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import expo.modules.appmetrics.SpanEndOptions;
import expo.modules.appmetrics.SpanEventOptions;
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter;
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver;
import expo.modules.appmetrics.spans.SpanHandle;
import expo.modules.appmetrics.storage.SessionSharedObject;
import expo.modules.kotlin.exception.CodedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppMetricsFunctionDispatcher implements Function1 {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 each have their own case; any other
     * value falls to the default branch, which returns the keys of SettingsTable.instance as a
     * list.
     */
    public final int $arity;

    public AppMetricsFunctionDispatcher(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Status code passed to SpanRecorder.end: 1 when the status is "ok", 2 when it is "error",
        // and null when the status is missing or not recognised.
        Integer num;
        switch (this.$arity) {
            case 0:
                AppStartupTracker appStartupTracker = AppStartupTracker.INSTANCE;
                // The check runs only while the launch state is LAUNCHING and no first render has
                // been recorded, so the metric is taken at most once per launch. The flag is set
                // before launchStartMillis is read, so when that value is null the metric is
                // skipped and later calls still do nothing.
                if (AppStartupTracker.launchState == LaunchState.LAUNCHING && !AppStartupTracker.firstRenderRecorded) {
                    AppStartupTracker.firstRenderRecorded = true;
                    StartupMetric startupMetric = StartupMetric.TimeToFirstRender;
                    Long l = AppStartupTracker.launchStartMillis;
                    if (l != null) {
                        long longValue = l.longValue();
                        DebugTagSet debugTags = DebugTags.instance;
                        // The duration is current uptime minus launch start. For example, a start
                        // at 1200 ms and a call at 1950 ms record 750. uptimeMillis and
                        // launchStartMillis must come from the same clock for the difference to
                        // mean anything.
                        appStartupTracker.record(startupMetric, SystemClock.uptimeMillis() - longValue, null, null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Element 0 is the span's handle and element 1 is the end options, which may be
                // null. Null options give no status and no message, and null is passed on to the
                // end-time conversion.
                Object[] innerQueueImpl2 = (Object[]) obj;
                final SpanHandle spanHandle = (SpanHandle) innerQueueImpl2[0];
                SpanEndOptions spanEndOptions = (SpanEndOptions) innerQueueImpl2[1];
                final SpanRecorder spanRecorder = spanHandle.c;
                String status = spanEndOptions != null ? spanEndOptions.getStatus() : null;
                if (status != null) {
                    // The hash code only narrows the candidates; equals then confirms the match. A
                    // different string with the same hash, or any other value, logs the warning
                    // and leaves num null, so the span ends with an unset status and no exception
                    // is raised.
                    switch (status.hashCode()) {
                        case 3548:
                            if (status.equals("ok")) {
                                num = 1;
                                break;
                            }
                            Log.w("ExpoAppMetrics", "[AppMetrics] Ignoring the span status '" + status + "', so the span ends with an unset status. Pass 'error' for a failed operation, 'ok' to explicitly mark success, or omit the status.");
                            num = null;
                            break;
                        case 96784904:
                            if (status.equals("error")) {
                                num = 2;
                                break;
                            }
                            Log.w("ExpoAppMetrics", "[AppMetrics] Ignoring the span status '" + status + "', so the span ends with an unset status. Pass 'error' for a failed operation, 'ok' to explicitly mark success, or omit the status.");
                            num = null;
                            break;
                        default:
                            Log.w("ExpoAppMetrics", "[AppMetrics] Ignoring the span status '" + status + "', so the span ends with an unset status. Pass 'error' for a failed operation, 'ok' to explicitly mark success, or omit the status.");
                            num = null;
                            break;
                    }
                } else {
                    num = null;
                }
                final Integer num2 = num;
                String message = spanEndOptions != null ? spanEndOptions.getMessage() : null;
                // The end time is converted to a long by toLongOrThrow, which is also given the
                // field name "endTime". This happens before end is called, so a failed conversion
                // leaves the span open.
                long endTime = Base64Encoder.toLongOrThrow(spanEndOptions != null ? spanEndOptions.getEndTime() : null, "endTime");
                // A null result means there is no record to pass on. A non-null record is handed
                // to the handle's callback d.
                SpanRecord spanRecord = spanRecorder.end(num2, message, endTime);
                if (spanRecord != null) {
                    spanHandle.d.invoke(spanRecord);
                }
                return Unit.INSTANCE;
            case 2:
                Object[] innerQueueImpl3 = (Object[]) obj;
                SpanHandle spanHandle2 = (SpanHandle) innerQueueImpl3[0];
                // Element 1 is the raw attribute map from the caller, which is sanitized before it
                // is used.
                Map map = (Map) innerQueueImpl3[1];
                SpanRecorder spanRecorder2 = spanHandle2.c;
                // The sanitize call is labelled with the operation name. A null attributes result
                // means nothing is merged.
                Map map2 = AttributeSanitizer.sanitize("setAttributes", map).attributes;
                if (map2 != null) {
                    // The recorder's lock guards both ended and attributes, so a span that has
                    // already ended silently drops the new attributes. putAll overwrites any key
                    // that is already present with the new value.
                    synchronized (spanRecorder2.lock) {
                        if (!spanRecorder2.ended) {
                            spanRecorder2.attributes.putAll(map2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Object[] innerQueueImpl4 = (Object[]) obj;
                SpanHandle spanHandle3 = (SpanHandle) innerQueueImpl4[0];
                String str = (String) innerQueueImpl4[1];
                SpanEventOptions spanEventOptions = (SpanEventOptions) innerQueueImpl4[2];
                SpanRecorder spanRecorder3 = spanHandle3.c;
                // Null event options give null attributes and a null time; the time then goes
                // through the same long conversion as the end time.
                Map attributes = spanEventOptions != null ? spanEventOptions.getAttributes() : null;
                Double time = spanEventOptions != null ? spanEventOptions.getTime() : null;
                // The time is converted before the name is checked, so a failed conversion throws
                // even for an event that would later be dropped.
                long longOrThrow = Base64Encoder.toLongOrThrow(time, "time");
                // The name is trimmed before every check and before it is stored, so "  load "
                // becomes "load" and a name of only spaces counts as empty.
                String obj2 = TrimUtils.trim(str).toString();
                if (obj2.length() == 0) {
                    Log.w("ExpoAppMetrics", "[AppMetrics] Dropping a span event without a name");
                } else if (StringChecks.startsWith(2, obj2, "expo.", false)) {
                    Log.w("ExpoAppMetrics", "[AppMetrics] Dropping span event `" + obj2 + "`: the `expo.` prefix is reserved for SDK-recorded events");
                } else if (obj2.length() > 256) {
                    Log.w("ExpoAppMetrics", "[AppMetrics] Dropping a span event whose name is " + obj2.length() + " characters long, past the 256-character limit");
                } else {
                    // Attributes are sanitized outside the lock, so the lock is held only while
                    // the event list is read and changed.
                    Map map3 = AttributeSanitizer.sanitize("addEvent", attributes).attributes;
                    synchronized (spanRecorder3.lock) {
                        if (!spanRecorder3.ended) {
                            // A span keeps at most 128 events. The 129th and any later event are
                            // dropped with a warning, while an event on an ended span is dropped
                            // with no warning.
                            if (spanRecorder3.events.size() >= 128) {
                                Log.w("ExpoAppMetrics", "[AppMetrics] Dropping a span event past the 128-event limit");
                            } else {
                                spanRecorder3.events.add(new SpanEvent(obj2, map3, longOrThrow));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Object[] innerQueueImpl5 = (Object[]) obj;
                // The name and id getters read the recorder's fields directly, without taking its
                // lock.
                return ((SpanHandle) innerQueueImpl5[0]).c.name;
            case 5:
                Object[] innerQueueImpl6 = (Object[]) obj;
                return ((SpanHandle) innerQueueImpl6[0]).c.id;
            case 6:
                Object[] innerQueueImpl7 = (Object[]) obj;
                ((NetworkRequestObserver) innerQueueImpl7[0]).d.set((NetworkRequestFilter) innerQueueImpl7[1]);
                return Unit.INSTANCE;
            case 7:
                // Every call fails. sneakyThrow lets the CodedException leave invoke, which
                // declares no exceptions.
                throw sneakyThrow(new CodedException("Session objects can't be created from JavaScript because sessions are opened and managed natively. Get one from AppMetrics.getMainSession() or AppMetrics.getForegroundSession() instead.", null));
            case 8:
                Object[] innerQueueImpl9 = (Object[]) obj;
                // The session getters return fields g, e and h of the SessionSharedObject as they
                // stand, without checking or converting them.
                return ((SessionSharedObject) innerQueueImpl9[0]).g;
            case 9:
                Object[] innerQueueImpl10 = (Object[]) obj;
                return ((SessionSharedObject) innerQueueImpl10[0]).e;
            case 10:
                Object[] innerQueueImpl11 = (Object[]) obj;
                return ((SessionSharedObject) innerQueueImpl11[0]).h;
            case 11:
                // Returns the fixed string "system" whatever argument is given.
                return "system";
            case 12:
                List convertedArguments = (List) obj;
                // A wrong argument count is reported through reportArity. If that call ever
                // returns, throw null raises a NullPointerException, so construction never goes on
                // with the wrong number of arguments.
                if (convertedArguments.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments.size());
                    throw null;
                }
                Function1 function12 = (Function1) convertedArguments.get(0);
                Function1 function13 = (Function1) convertedArguments.get(1);
                // The third argument selects the FunctionCall variant. The two-argument factory
                // cases pass 0 through 8 in order: cases 12, 14, 16, 18, 19, 21, 24, 25 and 26.
                return new FunctionCall(function12, function13, 0);
            case 13:
                List convertedArguments2 = (List) obj;
                if (convertedArguments2.size() != 1) {
                    ArityCheck.reportArity("Function should have exactly 1 params, but %d were given.", convertedArguments2.size());
                    throw null;
                }
                Function1 function14 = (Function1) convertedArguments2.get(0);
                // The one-argument factory cases (13, 15, 17, 20 and 27) pass Wrapper variants 0
                // through 4 in order, together with the single function.
                return new Wrapper(0, function14);
            case 14:
                List convertedArguments3 = (List) obj;
                if (convertedArguments3.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments3.size());
                    throw null;
                }
                Function1 function15 = (Function1) convertedArguments3.get(0);
                Function1 function16 = (Function1) convertedArguments3.get(1);
                return new FunctionCall(function15, function16, 1);
            case 15:
                List convertedArguments4 = (List) obj;
                if (convertedArguments4.size() != 1) {
                    ArityCheck.reportArity("Function should have exactly 1 params, but %d were given.", convertedArguments4.size());
                    throw null;
                }
                Function1 function17 = (Function1) convertedArguments4.get(0);
                return new Wrapper(1, function17);
            case 16:
                List convertedArguments5 = (List) obj;
                if (convertedArguments5.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments5.size());
                    throw null;
                }
                Function1 function18 = (Function1) convertedArguments5.get(0);
                Function1 function19 = (Function1) convertedArguments5.get(1);
                return new FunctionCall(function18, function19, 2);
            case 17:
                List convertedArguments6 = (List) obj;
                if (convertedArguments6.size() != 1) {
                    ArityCheck.reportArity("Function should have exactly 1 params, but %d were given.", convertedArguments6.size());
                    throw null;
                }
                Function1 function110 = (Function1) convertedArguments6.get(0);
                return new Wrapper(2, function110);
            case 18:
                List convertedArguments7 = (List) obj;
                if (convertedArguments7.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments7.size());
                    throw null;
                }
                Function1 function111 = (Function1) convertedArguments7.get(0);
                Function1 function112 = (Function1) convertedArguments7.get(1);
                return new FunctionCall(function111, function112, 3);
            case 19:
                List convertedArguments8 = (List) obj;
                if (convertedArguments8.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments8.size());
                    throw null;
                }
                Function1 function113 = (Function1) convertedArguments8.get(0);
                Function1 function114 = (Function1) convertedArguments8.get(1);
                return new FunctionCall(function113, function114, 4);
            case 20:
                List convertedArguments9 = (List) obj;
                if (convertedArguments9.size() != 1) {
                    ArityCheck.reportArity("Function should have exactly 1 params, but %d were given.", convertedArguments9.size());
                    throw null;
                }
                Function1 function115 = (Function1) convertedArguments9.get(0);
                return new Wrapper(3, function115);
            case 21:
                List convertedArguments10 = (List) obj;
                if (convertedArguments10.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments10.size());
                    throw null;
                }
                Function1 function116 = (Function1) convertedArguments10.get(0);
                Function1 function117 = (Function1) convertedArguments10.get(1);
                return new FunctionCall(function116, function117, 5);
            case 22:
                List convertedArguments11 = (List) obj;
                if (convertedArguments11.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments11.size());
                    throw null;
                }
                // Unlike the FunctionCall cases, the whole two-element list is passed to
                // ListMapper rather than being unpacked; variant 0 here and variant 1 in the next
                // case.
                return new ListMapper(convertedArguments11, 0);
            case 23:
                List convertedArguments12 = (List) obj;
                if (convertedArguments12.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments12.size());
                    throw null;
                }
                return new ListMapper(convertedArguments12, 1);
            case 24:
                List convertedArguments13 = (List) obj;
                if (convertedArguments13.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments13.size());
                    throw null;
                }
                Function1 function120 = (Function1) convertedArguments13.get(0);
                Function1 function121 = (Function1) convertedArguments13.get(1);
                return new FunctionCall(function120, function121, 6);
            case 25:
                List convertedArguments14 = (List) obj;
                if (convertedArguments14.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments14.size());
                    throw null;
                }
                Function1 function122 = (Function1) convertedArguments14.get(0);
                Function1 function123 = (Function1) convertedArguments14.get(1);
                return new FunctionCall(function122, function123, 7);
            case 26:
                List convertedArguments15 = (List) obj;
                if (convertedArguments15.size() != 2) {
                    ArityCheck.reportArity("Function should have exactly 2 params, but %d were given.", convertedArguments15.size());
                    throw null;
                }
                Function1 function124 = (Function1) convertedArguments15.get(0);
                Function1 function125 = (Function1) convertedArguments15.get(1);
                return new FunctionCall(function124, function125, 8);
            case 27:
                List convertedArguments16 = (List) obj;
                if (convertedArguments16.size() != 1) {
                    ArityCheck.reportArity("Function should have exactly 1 params, but %d were given.", convertedArguments16.size());
                    throw null;
                }
                Function1 function126 = (Function1) convertedArguments16.get(0);
                return new Wrapper(4, function126);
            case 28:
                List convertedArguments17 = (List) obj;
                ListMapperDefaults listMapperDefaults = MapperRegistry.instance;
                // This case has no size check: the list is passed as it is to the single-argument
                // ListMapper constructor.
                return new ListMapper(convertedArguments17);
            default:
                // Collections.list copies the enumeration into a new ArrayList, in the order the
                // enumeration yields the keys.
                Enumeration keys = SettingsTable.instance.keys();
                return Collections.list(keys);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure this cast is not checked at runtime, so the throwable is
        // rethrown unchanged. The method never returns normally; its return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
