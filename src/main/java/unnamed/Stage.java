package unnamed;

import java.util.Collection;

/** A function declaration of the descriptor model: its container, successor, token, source, kind and flow. */
public abstract class Stage implements AttachedStage, Bindable {
    public final Target target;
    public final Stage successor;
    public final ActivationToken event;
    public final InteractionSource observer;
    public final int token;
    public final FlowId context;

    public Stage(Target target, Stage successor, ActivationToken event, InteractionSource observer, int token, FlowId context) {
        this.target = target;
        this.successor = successor;
        this.event = event;
        this.observer = observer;
        this.token = token;
        this.context = context;
    }

    public abstract void collect(Collection collection);

    public abstract StageIterator createIterator();

    public abstract boolean isSuspend();

    public abstract Object resolve(UserDataKey key);

    public abstract Stage attach(Target target, Dispatcher dispatcher, PolicyProvider rootAwareCompleting);

    public abstract AttachedStage attachWithMode(int mode, ActivationToken activationToken, Target target, StagePlan plan, InteractionSource interactionSource, FlowId flowId);

    public abstract Bindable bind(ResolutionResult value, Dispatcher rootUri, PolicyProvider policyProvider);
}
