/*
 * Declares a Closeable source of gRPC client transports: connect opens a transport to a socket
 * address with the given options and logger, and the factory exposes a scheduled executor.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.internal.ClientTransportFactory;
import io.grpc.internal.ConnectionClientTransport;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface ConnectionFactory extends Closeable {
   ConnectionClientTransport connect(SocketAddress address, ClientTransportFactory.ClientTransportOptions options, ChannelLogger logger);

   ScheduledExecutorService getScheduledExecutorService();
}
