package unnamed;

import android.os.SystemClock;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

/** Asks a time server for the time over SNTP (RFC 4330) on the given UDP port (123 for real servers). */
public class TimeClient {
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long EPOCH_OFFSET = 2208988800L;
    private final int port;

    public TimeClient(int port) {
        this.port = port;
    }

    public TimeResponse requestTime(String host, long timeoutMs) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout((int) timeoutMs);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1B; // version 3, client mode
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTime(buffer, 40, requestTime);
            InetAddress address = InetAddress.getByName(host);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));
            DatagramPacket answer = new DatagramPacket(new byte[48], 48);
            socket.receive(answer);
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);
            byte[] data = answer.getData();
            int mode = data[0] & 0x7;
            if (mode != 4 && mode != 5) {
                throw new TimeSyncException("untrusted mode " + mode + " from " + host);
            }
            long originate = readTime(data, 24);
            long receive = readTime(data, 32);
            long transmit = readTime(data, 40);
            long offset = ((receive - originate) + (transmit - responseTime)) / 2;
            return new TimeResponse(responseTime, offset, responseElapsed);
        }
    }

    static long readTime(byte[] data, int at) {
        ByteBuffer buffer = ByteBuffer.wrap(data, at, 8);
        long seconds = buffer.getInt() & 0xFFFFFFFFL;
        long fraction = buffer.getInt() & 0xFFFFFFFFL;
        return (seconds - EPOCH_OFFSET) * 1000 + fraction * 1000 / 0x100000000L;
    }

    static void writeTime(byte[] data, int at, long millis) {
        long seconds = millis / 1000 + EPOCH_OFFSET;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        ByteBuffer.wrap(data, at, 8).putInt((int) seconds).putInt((int) fraction);
    }
}
