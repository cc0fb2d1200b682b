package unnamed;

/** The model a request loads when its data comes over the network. */
public class ModelHolder {
    public final ImageModel model;

    public ModelHolder(ImageModel model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelHolder && model.equals(((ModelHolder) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return model.toString();
    }
}
