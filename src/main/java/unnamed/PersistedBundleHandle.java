package unnamed;

/**
 * The handle of a Bundle kept in preferences ("bundle" as a Base64 parcel, "expire" in epoch ms) and handed
 * out once. ResultSupplier names it RequestHandle, a name that DeferredCall uses for another type.
 */
public final class PersistedBundleHandle {
   public final Object preferences;

   public PersistedBundleHandle(Object preferences) {
      this.preferences = preferences;
   }
}
