package unnamed;

import java.util.Objects;

/** The Expo project a code-signing certificate is bound to. */
public final class ExpoProjectInformation {
   public final String projectId;
   public final String scopeKey;

   public ExpoProjectInformation(String projectId, String scopeKey) {
      this.projectId = projectId;
      this.scopeKey = scopeKey;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ExpoProjectInformation && Objects.equals(projectId, ((ExpoProjectInformation) other).projectId)
            && Objects.equals(scopeKey, ((ExpoProjectInformation) other).scopeKey);
   }

   @Override
   public int hashCode() {
      return Objects.hash(projectId, scopeKey);
   }
}
