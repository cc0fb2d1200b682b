/*
 * Wraps a Dagger factory so its value is created on the first get and the same object is returned
 * on every later call. A private sentinel marks the not-yet-created state, and the delegate
 * reference is dropped once the value is stored.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScopedProvider implements Provider {
   private static final Object UNINITIALIZED = new Object();
   public volatile Provider provider;
   public volatile Object instance;

   public static ScopedProvider ofProvider(Factory delegate) {
      // A delegate that is already scoped is returned as is rather than wrapped a second time.
      if ((Object)delegate instanceof ScopedProvider) {
         return (ScopedProvider)(Object)delegate;
      } else {
         ScopedProvider scoped = new ScopedProvider();
         scoped.instance = UNINITIALIZED;
         scoped.provider = delegate;
         return scoped;
      }
   }

   @Override
   public Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      // Once the value is stored, calls take this branch and return it without locking.
      if (current == uninitialized) {
         Object result;
         // double-checked locking so the delegate is invoked at most once
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = provider.get();
               Object existing = this.instance;
               // If the delegate's get re-entered this provider on the same thread and stored a
               // different value, the two results conflict and this throws.
               if (existing != uninitialized && existing != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + existing + " & " + result + ". This is likely due to a circular dependency.");
               }
               this.instance = result;
               // Cleared only after the value is stored, so a caller that sees the stored value
               // never needs the delegate.
               provider = null;
            }
         }
         return result;
      } else {
         return current;
      }
   }
}
