package unnamed;

import java.util.List;

/** The five-icon template's data: the common template data and up to five IconItems. */
public final class FiveCtaData {
    public final TemplateData templateData;
    public final List icons;

    public FiveCtaData(TemplateData templateData, List icons) {
        this.templateData = templateData;
        this.icons = icons;
    }
}
