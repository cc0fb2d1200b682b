package unnamed;

/** A push template's texts and colours; colours are strings such as "#RRGGBB". */
public final class TextData {
    public final String headerColor;
    public final String backgroundColor;
    public final String title;
    public final String message;

    public TextData(String headerColor, String backgroundColor, String title, String message) {
        this.headerColor = headerColor;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.message = message;
    }
}
