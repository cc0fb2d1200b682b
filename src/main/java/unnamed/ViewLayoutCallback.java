/*
 * Takes two integers and four doubles and posts them as a layout event for the target view,
 * through the React context's handler, tagged with the holder's surface id and the source view's
 * id. Nothing is posted while the holder has no target view.
 */
package unnamed;

import android.view.View;
import com.facebook.react.uimanager.ThemedReactContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ViewLayoutCallback implements Function6 {
    public final LayoutHolder state;

    public ViewLayoutCallback(LayoutHolder state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg) {
        // The casts unbox the arguments in order; the event constructor takes the four doubles
        // first and the two ints last.
        int firstInt = (Integer) firstArg;
        int secondInt = (Integer) secondArg;
        double firstDouble = (Double) thirdArg;
        double secondDouble = (Double) fourthArg;
        double thirdDouble = (Double) fifthArg;
        double fourthDouble = (Double) sixthArg;
        LayoutHolder layoutHolder = this.state;
        View viewToLayoutOn = layoutHolder.targetView;
        if (viewToLayoutOn == null) {
            return Unit.INSTANCE;
        }
        View sourceView = layoutHolder.sourceView;
        // refresh runs after sourceView is read but before the handler and the surface id are read
        // from the holder.
        layoutHolder.refresh();
        ThemedReactContext suspendHandler = layoutHolder.handler;
        sourceView.getId();
        int surfaceId = layoutHolder.surfaceId;
        int id = sourceView.getId();
        int id2 = viewToLayoutOn.getId();
        LayoutEventData eventData = new LayoutEventData(id2, firstDouble, secondDouble, thirdDouble, fourthDouble, firstInt, secondInt);
        Handler2Dispatch.post(suspendHandler, new LayoutEventTask(eventData, surfaceId, id, 1));
        return Unit.INSTANCE;
    }
}
