/*
 * Dispatches deferred render retries by an integer kind: kind 0 hands a wrapping task to the
 * SvgView found by tag, kind 1 retries at once, and any other kind unwraps a kind-0 task before
 * retrying. Each retry passes the retry count plus one to SvgViewModule.retryRender.
 */
package com.horcrux.svg;

public final class SvgDeferredTask implements Runnable {
    public final int kind;
    public final Runnable target;

    public SvgDeferredTask(int kind, Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Defer the retry until the view has finished its pending data URL work.
                SvgRetryState r0 = (SvgRetryState) this.target;
                SvgView svgViewByTag = SvgViewManager.getSvgViewByTag(r0.tag);
                if (svgViewByTag != null) {
                    svgViewByTag.setToDataUrlTask(new SvgDeferredTask(2, this));
                    return;
                }
                // With no view registered under the tag, no retry is queued and the chain ends
                // here.
                return;
            case 1:
                SvgRetryState r1 = (SvgRetryState) this.target;
                SvgViewModule.retryRender(r1.tag, r1.data, r1.callback, r1.retries + 1);
                return;
            default:
                // Wraps a kind-0 task; unwrap to reach the retry state.
                SvgRetryState r12 = (SvgRetryState) ((SvgDeferredTask) this.target).target;
                SvgViewModule.retryRender(r12.tag, r12.data, r12.callback, r12.retries + 1);
                return;
        }
    }
}
