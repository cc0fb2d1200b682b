package unnamed;

/** Fetches a remote profile value. */
public interface ProfileFetcher {
    RemoteProfileResult fetch(ProfileDataRequest request);
}
