package unnamed;

import java.util.Set;

public final class ResolverRegistry {
    public static final Set DEFAULT_PROVIDERS;

    public final LazyValue resolverCache;
    public final ResolverContext context;

    static {
        QualifiedName qualifiedName = WellKnownNames.registry.defaultName();
        DEFAULT_PROVIDERS = SetBuilders.setOf(new ModuleKey(qualifiedName.parentName(), qualifiedName.raw.lastSegment()));
    }

    public ResolverRegistry(ResolverContext context) {
        this.context = context;

        Task2 task = new Task2(this, 8);
        this.resolverCache = ((LockFactory) context.storage).memoize(task);
    }

    public final ResolutionResult resolve(ModuleKey moduleKey, ResolutionOptions options) {
        moduleKey.getClass();

        ResolutionRequest request = new ResolutionRequest(moduleKey, options);
        return (ResolutionResult) resolverCache.invoke(request);
    }
}
