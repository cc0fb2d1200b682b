/*
 * A single class that serves several callback interfaces. The kind fixed at construction picks the
 * behaviour, and key is the one piece of data each behaviour uses. apply turns a database cursor
 * row into a bundle record or a saved named query. resolve reads a named template argument as a
 * string, number, boolean, file path or nested map, or fires it as an action. The two then methods
 * chain task work keyed by the same string. Each method switches on kind separately, and kinds a
 * switch does not name take that method's default branch.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.clevertap.android.sdk.inapp.CTInAppAction;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import expo.modules.kotlin.jni.JNIFunctionBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;

public final class MultiPurposeCallback implements FailureListener, ResultMapper, SuccessContinuation, Continuation, JNIFunctionBody, LoaderFunction, TaskContinuation {

    /**
     * Read by the switches in apply, resolve and both then methods; the same number can mean
     * different things in different methods.
     */
    public final int kind;
    public final String key;

    /**
     * The third argument is ignored; both constructors set the same two fields.
     */
    public MultiPurposeCallback(int kind, String key, Object unused) {
        this.kind = kind;
        this.key = key;
    }

    public MultiPurposeCallback(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void onFailure(Object value) {
        final Exception e = (Exception) value;
        CleverTapLogger.logError("Failed to update message read state for id:" + this.key, e);
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind){
            // Kind 12 reads a bundle row paired with key: an int from column 0, a timestamp from
            // the seconds and nanoseconds in columns 1 and 2, then an int and a long from columns
            // 3 and 4. A null cursor yields null.
            case 12:
                Cursor cursor = (Cursor) value;
                return (cursor == null) ? null : new BundleInfo(this.key, cursor.getInt(0), new SnapshotVersionRef(new Timestamp(cursor.getLong(1), cursor.getInt(2))), cursor.getInt(3), cursor.getLong(4));
            default: {
                // Every other kind reads a named-query row: columns 0 and 1 give the read time and
                // column 2 holds the serialized BundledQueryData.
                final Cursor snapshotCursor = (Cursor) value;
                if (snapshotCursor != null) {
                    try {
                        BundledQueryData queryData = BundledQueryData.parseFrom(snapshotCursor.getBlob(2));
                        // A FIRST limit type maps to 1 and every other limit type to 2.
                        int limit = queryData.getLimitType().equals(LimitKind.FIRST) ? 1 : 2;
                        QueryTarget queryTarget = QueryDecoder.decode(queryData.getParent(), queryData.getStructuredQuery());
                        QueryBundle namedQuery = new QueryBundle(queryTarget, limit);
                        return new SavedQuery(this.key, namedQuery, new SnapshotVersionRef(new Timestamp(snapshotCursor.getLong(0), snapshotCursor.getInt(1))));
                    } catch (com.google.protobuf.InvalidProtocolBufferException invalidProtocolBufferException) {
                        // A row that does not parse is passed to SharedPrefsProvider.fail, and the
                        // branch then throws instead of returning a value.
                        SharedPrefsProvider.fail("NamedQuery failed to parse: %s", invalidProtocolBufferException);
                        throw null;
                    }
                }
                return null;
            }
        }
    }

    @Override
    public Object invoke(Object[] args) {
        args.getClass();
        return this.key;
    }

    @Override
    public Iterator split(TextSplitter splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence, this.key, 1);
    }

    @Override
    public Object resolve(TemplateContext context) {
        final String key = this.key;
        Object result = null;
        switch (this.kind) {
            case 1: {
                key.getClass();
                final Object value = context.arguments.get(key);
                return (String) (value instanceof String ? value : result);
            }
            case 2: {
                key.getClass();
                // Only names that begin with key followed by a dot are collected, as tested by
                // StringChecks.startsWith; for key "a", "a.b" can match but "ab" cannot.
                final String s = key.concat(".");
                LinkedHashMap arguments = context.arguments;
                LinkedHashMap map = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                    if (StringChecks.startsWith(2, (String) entry.getKey(), s, false)) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                Map defaultMap;
                // No matching names gives null rather than an empty map.
                if (map.isEmpty()) {
                    defaultMap = null;
                } else {
                    // Dotted argument names below the prefix become nested maps
                    defaultMap = new LinkedHashMap<>();
                    // For key "a", the entries "a.b.c" = 1 and "a.d" = 2 become {b={c=1}, d=2}.
                    // The prefix is removed and the rest is split on dots; every part but the last
                    // names a nested map.
                    for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
                        String entryKey = (String) element.getKey();
                        Object value = element.getValue();
                        List parts = StringOps.split(StringOps.removePrefix(entryKey, s), new String[]{"."}, false, 0, 6);
                        // Action values are stored by name: the custom template name if present,
                        // otherwise the target's name, otherwise an empty string.
                        if (value instanceof CTInAppAction) {
                            CTInAppAction action = (CTInAppAction) value;
                            CustomTemplateInAppData templateData = action.d;
                            String templateName;
                            if (templateData != null && (templateName = templateData.a) != null) {
                                value = templateName;
                            } else {
                                ActionTarget target = action.a;
                                if (target != null) {
                                    value = target.name;
                                } else {
                                    value = "";
                                }
                            }
                        }
                        Iterator iterator = ((Iterable) parts).iterator();
                        Map current = defaultMap;
                        int i = 0;
                        while (iterator.hasNext()) {
                            final int n = i + 1;
                            final String part = (String) iterator.next();
                            // The last part gets the value and overwrites anything an earlier
                            // entry stored under it.
                            if (i == parts.size() - 1) {
                                current.put(part, value);
                            } else {
                                Object existing = current.get(part);
                                Map child;
                                // An existing value that is not a mutable map is replaced with a
                                // new map. So "a.b" = 1 followed by "a.b.c" = 2 gives {b={c=2}},
                                // while the reverse order lets the later "a.b" = 1 overwrite the
                                // nested map; entries are visited in the insertion order of
                                // context.arguments.
                                if (ExecutorHolder.isMutableMap(existing)) {
                                    child = (Map) existing;
                                } else {
                                    child = null;
                                }
                                if (child == null) {
                                    child = new LinkedHashMap<>();
                                    current.put(part, child);
                                }
                                current = child;
                            }
                            i = n;
                        }
                    }
                }
                return defaultMap != null ? ExecutorHolder.toReadOnlyMap(defaultMap) : result;
            }
            case 3: {
                key.getClass();
                final Object value = context.arguments.get(key);
                return (Double) (value instanceof Double ? value : result);
            }
            case 4:
                // Kind 4 acts only on an ActionTemplateContext and always returns null; its work
                // is to call the handler held by the context's listener reference.
                if (context instanceof ActionTemplateContext) {
                    final TemplateContext actionContext = (ActionTemplateContext) context;
                    final CleverTapLogger cleverTapLogger = actionContext.logger;
                    key.getClass();
                    final Object value5 = actionContext.arguments.get(key);
                    if (!(value5 instanceof CTInAppAction)) {
                        cleverTapLogger.logDebug("CustomTemplates", "No argument of type action with name " + key + " exists for template " + actionContext.templateName);
                    } else {
                        // The handler is held through a weak reference; if it has been cleared,
                        // the action is not triggered and a warning is logged.
                        final TemplateActionHandler actionHandler = (TemplateActionHandler) actionContext.listenerRef.get();
                        if (actionHandler != null) {
                            CTInAppNotification notification = actionContext.notification;
                            CTInAppAction ctInAppAction = (CTInAppAction) value5;
                            CustomTemplateInAppData customTemplateInAppData = ctInAppAction.d;
                            String actionName;
                            // The action is named by its custom template name if it has one,
                            // otherwise by key.
                            if (customTemplateInAppData == null || (actionName = customTemplateInAppData.a) == null) {
                                actionName = key;
                            }
                            actionHandler.handleAction(notification, ctInAppAction, actionName, null, null);
                        } else CleverTapLogger.logWarning("CustomTemplates", "Cannot trigger action");
                    }
                }
                return null;
            case 5: {
                key.getClass();
                final Object value = context.arguments.get(key);
                return (Boolean) (value instanceof Boolean ? value : result);
            }
            default: {
                key.getClass();
                final Object value = context.arguments.get(key);
                // The default kind treats a string argument as a path and asks fileStore for the
                // matching file under ImageCategory.FILES. It returns that file's absolute path,
                // or null when the argument is not a string or no file is returned.
                final String path = (String) (!(value instanceof String) ? null : value);
                if (path != null) {
                    final File file = (File) context.fileStore.fetch(new Pair<>(path, ImageCategory.FILES), FileLookup.DEFAULT);
                    if (file != null) {
                        result = file.getAbsolutePath();
                    }
                }
                return result;
            }
        }
    }

    @Override
    public Task then(Object prev) {
        final String id = this.key;
        ActionQueue queue = (ActionQueue) prev;
        switch (this.kind) {
            case 7: {
                queue.getClass();
                Task task = queue.enqueue(new QueuedAction("U", id));
                // flush runs after enqueue, so the new action is already in the queue when it is
                // flushed.
                queue.flush();
                return task;
            }
            default: {
                queue.getClass();
                Task task = queue.enqueue(new QueuedAction("S", id));
                queue.flush();
                return task;
            }
        }
    }

    @Override
    public Object then(Task task) throws ExecutionException {
        // Here key serves as a project number: kinds 9 and 10 check the previous task, and every
        // other kind does cleanup.
        final String projectNumber = this.key;
        switch (this.kind) {
            case 9: {
                // Kind 9 turns a failed task into a failed task with the same exception; otherwise
                // it pairs the string result with the project number for the next step.
                Task result;
                if (!task.isSuccessful()) {
                    result = Tasks.forException(TaskErrors.exceptionOf(task));
                } else {
                    final String s = (String) task.getResult();
                    result = Tasks.forResult(new android.util.Pair<>(s, projectNumber));
                }
                return result;
            }
            case 10: {
                // Kind 10 throws if the task failed, or if its string result is empty or does not
                // end with the project number; for project number "123", a result "abc123" passes
                // and "abc124" does not.
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                }
                final String s = (String) task.getResult();
                if (TextUtils.isEmpty(s) || !s.endsWith(projectNumber)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return projectNumber;
            }
            default: {
                // The default branch reads the task result, clears the weak reference stored for
                // the key and removes it from DatabaseRegistry, then removes the key from
                // SessionRegistry. A key missing from DatabaseRegistry is skipped.
                Void result = (Void) task.getResult();
                final ConcurrentHashMap databases = DatabaseRegistry.instances;
                if (databases.get(projectNumber) != null) {
                    ((WeakReference) databases.get(projectNumber)).clear();
                    databases.remove(projectNumber);
                }
                SessionRegistry.entries.remove(projectNumber);
                return result;
            }
        }
    }
}
