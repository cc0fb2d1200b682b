package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends Closeable, so whoever owns the factory should close it.
 */
public interface ConnectionFactory extends Closeable {
   ClientConnection connect(SocketAddress address, ConnectionOptions options, ConnectionLogger logger);

   ScheduledExecutorService getScheduledExecutorService();
}
