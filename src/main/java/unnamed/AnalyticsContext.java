package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * The base of a push template's style: its data and render context, the collapsed and expanded
 * views it builds, and the intents for a click and a dismiss.
 */
public abstract class AnalyticsContext {
    public final TemplateData templateData;
    public final RenderContext renderContext;

    protected AnalyticsContext(TemplateData templateData, RenderContext renderContext) {
        this.templateData = templateData;
        this.renderContext = renderContext;
    }

    public abstract PendingIntent createDismissIntent(Context context, Bundle bundle, int notificationId);

    public abstract PendingIntent createClickIntent(Context context, Bundle bundle, int notificationId);

    public abstract RemoteViews buildCollapsedView(Context context, RenderContext renderContext);

    public abstract RemoteViews buildExpandedView(Context context, RenderContext renderContext);
}
