package com.calveria.android.backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the public STUN server that the SDK's StunClient asks (its host name is hidden, so it asks this
 * machine): on UDP 127.0.0.1 it answers each binding request with the sender's address (MAPPED-ADDRESS).
 */
public final class StunResponder implements Runnable {
    private final DatagramSocket socket;

    private StunResponder(DatagramSocket socket) {
        this.socket = socket;
    }

    public static StunResponder start(int port) throws SocketException {
        StunResponder responder = new StunResponder(new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
        Thread thread = new Thread(responder, "stun-responder");
        thread.setDaemon(true);
        thread.start();
        return responder;
    }

    public void stop() {
        socket.close();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                if (request.getLength() < 20 || buffer[0] != 0 || buffer[1] != 1) {
                    continue; // not a binding request
                }
                byte[] address = request.getAddress().getAddress();
                ByteBuffer answer = ByteBuffer.allocate(20 + 8 + address.length);
                answer.putShort((short) 0x0101).putShort((short) (4 + address.length));
                answer.put(buffer, 4, 16); // the request's transaction id
                answer.putShort((short) 1).putShort((short) (4 + address.length));
                answer.put((byte) 0).put((byte) (address.length == 4 ? 1 : 2)).putShort((short) request.getPort()).put(address);
                socket.send(new DatagramPacket(answer.array(), answer.capacity(), request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }
}
