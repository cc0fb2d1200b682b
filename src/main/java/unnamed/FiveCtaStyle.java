/*
 * Renders a notification template with up to five icon call-to-action buttons as RemoteViews.
 * buildCollapsedView and buildExpandedView run the same steps on a fresh TemplateViewBuilder. They
 * fill in the header and text, load each icon into its slot, then attach one click intent per CTA
 * value, built from a clone of the shared extras bundle. The collapsed view picks its layout from
 * the header text, while the expanded view uses one fixed layout and adds the header extra. Each
 * build stores its builder in collapsedBuilder or expandedBuilder.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.coingames.callavia.R;

import java.util.ArrayList;
import java.util.List;

public final class FiveCtaStyle extends AnalyticsContext {
    public final FiveCtaData styleData;
    public final Bundle extras;

    public FiveCtaStyle(FiveCtaData styleData, RenderContext renderContext, Bundle extras) {
        super(styleData.templateData, renderContext);
        this.styleData = styleData;
        this.extras = extras;
    }

    @Override
    public final PendingIntent createDismissIntent(Context context, Bundle bundle, int i) {
        // The argument checks run, but no dismiss intent is attached.
        context.getClass();
        bundle.getClass();
        return null;
    }

    @Override
    public final PendingIntent createClickIntent(Context context, Bundle bundle, int i) {
        context.getClass();
        bundle.getClass();
        // The request code i and the bundle are passed through, and the other arguments are fixed.
        return PendingIntents.create(context, i, bundle, true, 13, bundle.getString(""), null, 448);
    }

    @Override
    public final RemoteViews buildCollapsedView(Context context, RenderContext renderContext) {
        // These getClass calls act as null checks, throwing NullPointerException before any view
        // is built.
        context.getClass();
        renderContext.getClass();
        FiveCtaData styleData = this.styleData;
        styleData.getClass();
        Bundle bundle = this.extras;
        bundle.getClass();
        TemplateData templateData = styleData.templateData;
        HeaderData header = templateData.header;
        TextData text = templateData.text;
        int index = 0;
        // A non-empty subtitle selects five_cta_collapsed_with_text; failing that, a non-empty
        // summary selects it. Only when both are null or empty is five_cta_collapsed used.
        // Example: subtitle "" and summary "Sale" give the with-text layout.
        TemplateViewBuilder builder = new TemplateViewBuilder(context, header.subtitle == null || header.subtitle.length() == 0 ? header.summary == null || header.summary.length() == 0 ? R.layout.five_cta_collapsed : R.layout.five_cta_collapsed_with_text : R.layout.five_cta_collapsed_with_text, renderContext.viewOptions());
        builder.setHeader(header.headerIcon, text.headerColor);
        builder.setSubtitle(header.subtitle);
        builder.setSummary(header.summary);
        builder.setBackgroundColor(R.id.content_view_big, text.backgroundColor);
        builder.setText(R.id.title, text.title);
        builder.setText(R.id.msg, text.message);
        // Parallel lists: position i holds the view id and the fallback description string for
        // slot i+1.
        List<Integer> ctaIds = ListFactory.listOf(new Integer[]{Integer.valueOf(R.id.cta1), Integer.valueOf(R.id.cta2), Integer.valueOf(R.id.cta3), Integer.valueOf(R.id.cta4), Integer.valueOf(R.id.cta5)});
        List<Integer> cta_content_descriptions = ListFactory.listOf(new Integer[]{Integer.valueOf(R.string.pt_five_icon_1), Integer.valueOf(R.string.pt_five_icon_2), Integer.valueOf(R.string.pt_five_icon_3), Integer.valueOf(R.string.pt_five_icon_4), Integer.valueOf(R.string.pt_five_icon_5)});
        for (Object obj : styleData.icons) {
            int nextIndex = index + 1;
            // Guards the counter against wrapping negative past Integer.MAX_VALUE; the throw null
            // ends the branch even if the helper returns.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            IconItem icon = (IconItem) obj;
            String source = icon.source;
            String description = icon.description;
            // Icons past the fifth have no slot and are skipped, although the counter still
            // advances.
            if (index < ctaIds.size()) {
                // The slot is first shown with View.VISIBLE (0) and labelled with the icon's
                // description, or with the slot's fallback string when that description is empty.
                int intValue = ctaIds.get(index).intValue();
                ((RemoteViews) builder.remoteViews).setViewVisibility(intValue, 0);
                ((RemoteViews) builder.remoteViews).setContentDescription(intValue, description.length() > 0 ? description : context.getString(cta_content_descriptions.get(index).intValue()));
                // A failed icon load hides the slot with View.GONE (8) and is counted in this
                // builder's failedCount.
                if (builder.loadIconFailed(intValue, source, (RemoteViews) builder.remoteViews, description)) {
                    ((RemoteViews) builder.remoteViews).setViewVisibility(intValue, 8);
                    builder.failedCount++;
                }
            }
            index = nextIndex;
        }

        // These writes go into the shared extras bundle itself, before any cloning, so every
        // per-CTA clone carries them, and a later build writes them into the same bundle again.
        bundle.putInt("", renderContext.notificationId);
        bundle.putBoolean("", true);
        // ctaValues must hold at least three entries, because entries 0 to 2 are read without a
        // size check and a shorter list throws IndexOutOfBoundsException.
        ArrayList ctaValues = templateData.ctaValues;
        // Each button gets its own clone, so the per-button values written next stay out of the
        // other buttons' intents and out of extras.
        Bundle newBundle = (Bundle) bundle.clone();
        newBundle.putBoolean("", true);
        newBundle.putString("", (String) ctaValues.get(0));
        newBundle.putString("", ((String) ctaValues.get(0)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta1, IntentFactory.createClickIntent(context, newBundle));

        Bundle newBundle2 = (Bundle) bundle.clone();
        newBundle2.putBoolean("", true);
        newBundle2.putString("", (String) ctaValues.get(1));
        newBundle2.putString("", ((String) ctaValues.get(1)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta2, IntentFactory.createClickIntent(context, newBundle2));

        Bundle newBundle3 = (Bundle) bundle.clone();
        newBundle3.putBoolean("", true);
        newBundle3.putString("", (String) ctaValues.get(2));
        newBundle3.putString("", ((String) ctaValues.get(2)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta3, IntentFactory.createClickIntent(context, newBundle3));

        // The fourth and fifth buttons get click intents only when ctaValues has that many
        // entries. With exactly three values, cta4 and cta5 have no click intent even when their
        // icons are shown.
        if (ctaValues.size() > 3) {
            Bundle newBundle4 = (Bundle) bundle.clone();
            newBundle4.putBoolean("", true);
            newBundle4.putString("", (String) ctaValues.get(3));
            newBundle4.putString("", ((String) ctaValues.get(3)) + "");
            ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta4, IntentFactory.createClickIntent(context, newBundle4));
        }

        if (ctaValues.size() > 4) {
            Bundle newBundle5 = (Bundle) bundle.clone();
            newBundle5.putBoolean("", true);
            newBundle5.putString("", (String) ctaValues.get(4));
            newBundle5.putString("", ((String) ctaValues.get(4)) + "");
            ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta5, IntentFactory.createClickIntent(context, newBundle5));
        }

        // failedCount belongs to this build's builder, so the log fires when three or more icons
        // failed in this one view.
        if (builder.failedCount > 2) {
            TemplateLog.info("");
        }

        // Keeps the builder reachable after its RemoteViews are returned.
        this.collapsedBuilder = builder;
        return (RemoteViews) builder.remoteViews;
    }

    /**
     * Set by the matching build method; null until that method first runs, then replaced by each
     * later build.
     */
    public TemplateViewBuilder collapsedBuilder;
    public TemplateViewBuilder expandedBuilder;

    @Override
    public final RemoteViews buildExpandedView(Context context, RenderContext renderContext) {
        context.getClass();
        renderContext.getClass();
        FiveCtaData styleData = this.styleData;
        styleData.getClass();
        Bundle bundle = this.extras;
        bundle.getClass();
        TemplateData templateData = styleData.templateData;
        HeaderData header = templateData.header;
        TextData text = templateData.text;
        // Unlike the collapsed view, this layout does not depend on the subtitle or summary.
        int layout = R.layout.five_cta_expanded;
        TemplateViewBuilder builder = new TemplateViewBuilder(context, layout, renderContext.viewOptions());
        builder.setHeader(header.headerIcon, text.headerColor);
        builder.setSubtitle(header.subtitle);
        builder.setSummary(header.summary);
        builder.setBackgroundColor(R.id.content_view_big, text.backgroundColor);
        builder.setText(R.id.title, text.title);
        builder.setText(R.id.msg, text.message);
        // Only the expanded view receives the header extra.
        builder.setExtra(header.extra);

        List<Integer> ctaIds = ListFactory.listOf(new Integer[]{Integer.valueOf(R.id.cta1), Integer.valueOf(R.id.cta2), Integer.valueOf(R.id.cta3), Integer.valueOf(R.id.cta4), Integer.valueOf(R.id.cta5)});
        List<Integer> cta_content_descriptions = ListFactory.listOf(new Integer[]{Integer.valueOf(R.string.pt_five_icon_1), Integer.valueOf(R.string.pt_five_icon_2), Integer.valueOf(R.string.pt_five_icon_3), Integer.valueOf(R.string.pt_five_icon_4), Integer.valueOf(R.string.pt_five_icon_5)});
        int index = 0;
        // Same slot filling as the collapsed view: up to five icons, with failed loads hidden and
        // counted.
        for (Object obj : styleData.icons) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            IconItem icon = (IconItem) obj;
            String source = icon.source;
            String description = icon.description;
            if (index < ctaIds.size()) {
                int intValue = ctaIds.get(index).intValue();
                ((RemoteViews) builder.remoteViews).setViewVisibility(intValue, 0);
                ((RemoteViews) builder.remoteViews).setContentDescription(intValue, description.length() > 0 ? description : context.getString(cta_content_descriptions.get(index).intValue()));
                if (builder.loadIconFailed(intValue, source, (RemoteViews) builder.remoteViews, description)) {
                    ((RemoteViews) builder.remoteViews).setViewVisibility(intValue, 8);
                    builder.failedCount++;
                }
            }
            index = nextIndex;
        }

        // Same shared-bundle writes and per-button clones as the collapsed view, with the same
        // minimum of three CTA values.
        bundle.putInt("", renderContext.notificationId);
        bundle.putBoolean("", true);
        ArrayList ctaValues = templateData.ctaValues;
        Bundle newBundle = (Bundle) bundle.clone();
        newBundle.putBoolean("", true);
        newBundle.putString("", (String) ctaValues.get(0));
        newBundle.putString("", ((String) ctaValues.get(0)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta1, IntentFactory.createClickIntent(context, newBundle));

        Bundle newBundle2 = (Bundle) bundle.clone();
        newBundle2.putBoolean("", true);
        newBundle2.putString("", (String) ctaValues.get(1));
        newBundle2.putString("", ((String) ctaValues.get(1)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta2, IntentFactory.createClickIntent(context, newBundle2));

        Bundle newBundle3 = (Bundle) bundle.clone();
        newBundle3.putBoolean("", true);
        newBundle3.putString("", (String) ctaValues.get(2));
        newBundle3.putString("", ((String) ctaValues.get(2)) + "");
        ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta3, IntentFactory.createClickIntent(context, newBundle3));

        if (ctaValues.size() > 3) {
            Bundle newBundle4 = (Bundle) bundle.clone();
            newBundle4.putBoolean("", true);
            newBundle4.putString("", (String) ctaValues.get(3));
            newBundle4.putString("", ((String) ctaValues.get(3)) + "");
            ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta4, IntentFactory.createClickIntent(context, newBundle4));
        }

        if (ctaValues.size() > 4) {
            Bundle newBundle5 = (Bundle) bundle.clone();
            newBundle5.putBoolean("", true);
            newBundle5.putString("", (String) ctaValues.get(4));
            newBundle5.putString("", ((String) ctaValues.get(4)) + "");
            ((RemoteViews) builder.remoteViews).setOnClickPendingIntent(R.id.cta5, IntentFactory.createClickIntent(context, newBundle5));
        }

        if (builder.failedCount > 2) {
            TemplateLog.info("");
        }

        // Stored in the same way as the collapsed builder.
        this.expandedBuilder = builder;
        return (RemoteViews) builder.remoteViews;
    }
}
