package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.coingames.callavia.R;

import java.io.InputStream;
import java.net.URL;

/** Builds the RemoteViews of a push template from a layout; empty texts and colours are left out. */
public final class TemplateViewBuilder {
    public final Object remoteViews;
    /** How many icons could not be loaded. */
    public int failedCount;

    public TemplateViewBuilder(Context context, int layoutId, CharSequence appName) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.app_name, appName);
        this.remoteViews = views;
    }

    private RemoteViews views() {
        return (RemoteViews) remoteViews;
    }

    public void setHeader(int headerIcon, String headerColor) {
        if (headerIcon != 0) {
            views().setImageViewResource(R.id.small_icon, headerIcon);
        }
        if (headerColor != null && !headerColor.isEmpty()) {
            views().setTextColor(R.id.app_name, Color.parseColor(headerColor));
        }
    }

    public void setSubtitle(String subtitle) {
        setText(R.id.subtitle, subtitle);
    }

    public void setSummary(String summary) {
        setText(R.id.summary, summary);
    }

    public void setExtra(String extra) {
        setText(R.id.extra, extra);
    }

    public void setBackgroundColor(int viewId, String color) {
        if (color != null && !color.isEmpty()) {
            views().setInt(viewId, "setBackgroundColor", Color.parseColor(color));
        }
    }

    public void setText(int viewId, String text) {
        if (text != null && !text.isEmpty()) {
            views().setTextViewText(viewId, text);
        }
    }

    /** Loads the image at source into the view; true when it could not be read or decoded. */
    public boolean loadIconFailed(int viewId, String source, RemoteViews views, String description) {
        try (InputStream in = new URL(source).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                views.setImageViewBitmap(viewId, bitmap);
                return false;
            }
        } catch (Exception e) {
            TemplateLog.info("Could not load the icon " + description + ": " + e);
        }
        return true;
    }
}
