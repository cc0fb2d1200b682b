package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds the class of a ResolutionRequest for a ResolverRegistry; the int is R8's kind. */
public final class Task2 implements Function1 {
    public final ResolverRegistry registry;
    public final int kind;

    public Task2(ResolverRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /** No class for a name in DEFAULT_PROVIDERS or without data. */
    @Override
    public Object invoke(Object input) {
        ResolutionRequest request = (ResolutionRequest) input;
        if (ResolverRegistry.DEFAULT_PROVIDERS.contains(request.key) || request.options == null) {
            return null;
        }
        return new ResolutionResult(request.key, request.options);
    }
}
