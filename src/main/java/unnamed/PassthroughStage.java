/*
 * Stage whose methods do no work of their own. Most of them only reject null arguments through
 * getClass, which throws NullPointerException on null. It reports itself as not suspending,
 * resolves no user data, and hands back itself from attach and bind. attachWithMode returns itself
 * only for a nonzero mode; mode 0 throws NullPointerException.
 */
package unnamed;

import java.util.Collection;

public final class PassthroughStage extends Stage {
    @Override
    public final void collect(Collection collection) {
        collection.getClass();
    }

    @Override
    public final StageIterator createIterator() {
        // Iterator is created with kind value 7.
        return new StageIteratorImpl(this, 7);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object resolve(UserDataKey key) {
        return null;
    }

    @Override
    public final Stage attach(Target target, Dispatcher dispatcher, PolicyProvider rootAwareCompleting) {
        target.getClass();
        rootAwareCompleting.getClass();
        return this;
    }

    @Override
    public final AttachedStage attachWithMode(int mode, ActivationToken activationToken, Target target, StagePlan plan, InteractionSource interactionSource, FlowId flowId) {
        target.getClass();
        if (mode != 0) {
            activationToken.getClass();
            return this;
        }
        throw null;
    }

    public PassthroughStage(Target target, Stage successor, ActivationToken event, InteractionSource observer, int token, FlowId context) {
        super(target, successor, event, observer, token, context);
    }

    @Override
    public final Bindable bind(ResolutionResult value, Dispatcher rootUri, PolicyProvider policyProvider) {
        // Only attach's null checks on value and policyProvider take effect; the stage itself is
        // returned.
        attach(value, rootUri, policyProvider);
        return this;
    }
}
