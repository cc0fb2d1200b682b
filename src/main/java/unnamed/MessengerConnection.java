package unnamed;

/**
 * A client connection of a media browser service: the service that keeps the clients and the
 * client's messenger.
 */
public final class MessengerConnection {
    public final Owner owner;
    public final MessengerHolder clientMessenger;

    public MessengerConnection(Owner owner, MessengerHolder clientMessenger) {
        this.owner = owner;
        this.clientMessenger = clientMessenger;
    }

    public static final class Owner {
        public final ClientRegistry clients = new ClientRegistry();
    }
}
