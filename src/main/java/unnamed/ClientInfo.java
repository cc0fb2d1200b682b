package unnamed;

/** Datatransport ClientInfo: the client details sent with logged events. */
public abstract class ClientInfo {
}
