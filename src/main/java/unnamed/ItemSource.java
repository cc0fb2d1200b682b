package unnamed;

import kotlin.coroutines.Continuation;

/** Source whose suspend load ResumeContinuation re-enters. */
public interface ItemSource {
    Object load(Object key, Continuation continuation);

    static Object load(ItemSource source, Object key, Continuation continuation) {
        return source.load(key, continuation);
    }
}
