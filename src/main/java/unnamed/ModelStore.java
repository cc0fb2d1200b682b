package unnamed;

/**
 * A view-model store (ViewModelStore), handed on unchanged by its owners.
 */
public class ModelStore {
}
