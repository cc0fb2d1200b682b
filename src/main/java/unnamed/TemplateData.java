package unnamed;

import java.util.ArrayList;

/** What every push template shows: header, texts and the value of each call to action. */
public final class TemplateData {
    public final HeaderData header;
    public final TextData text;
    public final ArrayList ctaValues;

    public TemplateData(HeaderData header, TextData text, ArrayList ctaValues) {
        this.header = header;
        this.text = text;
        this.ctaValues = ctaValues;
    }
}
