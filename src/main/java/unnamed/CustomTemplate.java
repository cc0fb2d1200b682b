package unnamed;

/** A custom template the app defines: hidden ones are not sent, visual ones show as in-app messages. */
public final class CustomTemplate {
    public final String name;
    public final boolean isHidden;
    public final boolean isVisual;

    public CustomTemplate(String name, boolean isHidden, boolean isVisual) {
        this.name = name;
        this.isHidden = isHidden;
        this.isVisual = isVisual;
    }
}
