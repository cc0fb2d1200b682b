package unnamed;

/**
 * Owns a view-model store (ViewModelStoreOwner).
 */
public interface StoreOwner {
    ModelStore getViewModelStore();
}
