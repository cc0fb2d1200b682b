package androidx.recyclerview.widget;

import unnamed.BaseItemAnimator;

/**
 * Stand-in for AndroidX RecyclerView with the members TaskDispatcher reads under their shrunk
 * names: K is the item animator, M0 the flag of a posted item-animator run.
 */
public class RecyclerView {
    public BaseItemAnimator K;
    public boolean M0;
}
