/*
 * Resolves module keys through a function that the storage in StorageContext memoizes, and exposes
 * a one-element default provider set built from WellKnownNames.registry.
 */
package unnamed;

import java.util.Set;

public final class ResolverRegistry {
    public static final Set DEFAULT_PROVIDERS;

    public final MemoizedFunction resolverCache;
    public final StorageContext context;

    static {
        KeySpec qualifiedName = WellKnownNames.registry.toKeySpec();
        DEFAULT_PROVIDERS = SetBuilders.setOf(new ModuleKey(qualifiedName.parent(), qualifiedName.qualifiedName.lastSegment()));
    }

    public ResolverRegistry(StorageContext context) {
        this.context = context;

        // context is assigned first, so it is already set when this instance is handed to Task2.
        Task2 task = new Task2(this, 8);
        this.resolverCache = ((LockFactory) context.storage).memoize(task);
    }

    public final ResolutionResult resolve(ModuleKey moduleKey, ResolutionOptions options) {
        moduleKey.getClass();

        ResolutionRequest request = new ResolutionRequest(moduleKey, options);
        return (ResolutionResult) resolverCache.invoke(request);
    }
}
