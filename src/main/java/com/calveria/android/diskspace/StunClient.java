package com.calveria.android.diskspace;

import com.calveria.android.AddressHolder;
import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.SettingsHelper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.BitMixer;
import unnamed.PairMapBuilder;
import kotlin.jvm.functions.Function0;
import unnamed.ResultUtils;

public final class StunClient {
    private static long[] keyTable = new long[9];

    private static AddressHolder parseResponse(byte[] data) throws UnknownHostException {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
        // attributes start after the 20-byte STUN header
        int startIndex = (int) keyTable[4] ^ 0x28871790;
        buffer.position(startIndex);
        AddressHolder addrResult = new AddressHolder();
        while (buffer.remaining() > 0) {
            int attrType = buffer.getShort() & 65535;
            int length = buffer.getShort() & 65535;

            byte[] value = new byte[length];
            buffer.get(value);
            // attribute values are padded to a multiple of 4 bytes
            buffer.position(buffer.position() + (4 - length % 4) % 4);

            if (attrType == ((int) keyTable[2] ^ 0x415f2869)) {
                ByteBuffer valueBuffer = ByteBuffer.wrap(value).order(ByteOrder.BIG_ENDIAN);
                valueBuffer.get();
                int family = valueBuffer.get();
                int port = valueBuffer.getShort() & 0xFFFF;

                addrResult.setPort(String.valueOf(port));

                if (family == 1) {
                    byte[] ipBytes = new byte[4];
                    valueBuffer.get(ipBytes);
                    InetAddress ip = InetAddress.getByAddress(ipBytes);
                    String ipString = ip.getHostAddress();
                    if (ipString != null) addrResult.setIpv4Address(ipString);
                } else if (family == 2) {
                    byte[] ipBytes = new byte[16];
                    valueBuffer.get(ipBytes);
                    InetAddress ip = InetAddress.getByAddress(ipBytes);
                    String ipString = ip.getHostAddress();
                    if (ipString != null) addrResult.setIpv6Address(ipString);
                }
            }
        }
        return addrResult;
    }

    static {
        keyTable[0] = 95124002L;
        keyTable[1] = 552139112L;
        keyTable[2] = 1096755304L;
        keyTable[3] = 1846824132L;
        keyTable[4] = 679942020L;
        keyTable[5] = 2130535018L;
        keyTable[6] = 793966986L;
        keyTable[7] = 486940023L;
        keyTable[8] = 874550901L;
        new ConstructorToken((byte) ((int) 552139112L ^ 0x20e8f968));
    }

    // Decodes an obfuscated string literal with a 16-bit shift-register key stream.
    public static String decryptString(String input) {
        int register = (int) keyTable[7] ^ 0x1d06d9c9;
        StringBuilder builder = new StringBuilder();
        for (int index = (int) keyTable[1] ^ 0x20e8f968; index < input.length(); index++) {
            int feedback = register >> ((int) keyTable[1] ^ 0x20e8f968) ^ register >> ((int) keyTable[3] ^ 0x6e144cc6)
                    ^ register >> ((int) keyTable[0] ^ 0x5ab7a21) ^ register >> 5;
            long one = keyTable[2];
            register = (char) (register >> ((int) one ^ 0x415f2869)
                    | (char) (feedback & ((int) one ^ 0x415f2869)) << ((int) keyTable[8] ^ 0x3420967a));
            char charAt = input.charAt(index);
            int sum = charAt + register;
            int inverted = ~charAt | ~register;
            builder.append((char) BitMixer.mix(sum, (int) one ^ 0x415f2869, inverted, sum,
                    ((int) one ^ 0x415f2869) + sum + inverted));
        }
        return builder.toString();
    }

    private AddressHolder requestAddresses(Function1 callback) {
        decryptString("");
        callback.getClass();
        AddressHolder addrResult = new AddressHolder();
        try {
            DatagramSocket socket = new DatagramSocket();
            socket.setSoTimeout(2000);
            // STUN binding request: message type 0x0001, zero length, random remaining header bytes
            byte[] request = new byte[(int) keyTable[4] ^ 0x28871790];
            request[(int) keyTable[1] ^ 0x20e8f968] = (byte) ((int) keyTable[1] ^ 0x20e8f968);
            request[(int) keyTable[2] ^ 0x415f2869] = (byte) ((int) keyTable[2] ^ 0x415f2869);
            request[(int) keyTable[3] ^ 0x6e144cc6] = (byte) ((int) keyTable[1] ^ 0x20e8f968);
            request[(int) keyTable[0] ^ 0x5ab7a21] = (byte) ((int) keyTable[1] ^ 0x20e8f968);

            for (int i = 4; i < ((int) keyTable[4] ^ 0x28871790); i++) {
                request[i] = (byte) (Math.random() * 255);
            }

            InetAddress server = InetAddress.getByName(decryptString(""));
            DatagramPacket packet = new DatagramPacket(request, (int) keyTable[4] ^ 0x28871790, server, 19302);
            socket.send(packet);

            byte[] buffer = new byte[512];
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);

            try {
                socket.receive(response);
                return parseResponse(java.util.Arrays.copyOf(buffer, response.getLength()));
            } catch (Exception e) {
                ConfigStore.getInstance().info(decryptString("") + e, new Object[(int) keyTable[1] ^ 0x20e8f968]);
                callback.invoke(e);
                return addrResult;
            } finally {
                socket.close();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final String collectInfo(Function1 callback, Function0 onError) {
        decryptString("");
        callback.getClass();
        decryptString("");
        onError.getClass();
        AddressHolder holder = requestAddresses(callback);
        Pair[] pairs = new Pair[(int) keyTable[0] ^ 0x5ab7a21];
        pairs[(int) keyTable[1] ^ 0x20e8f968] = new Pair<>(decryptString(""), holder.getPort());
        pairs[(int) keyTable[2] ^ 0x415f2869] = new Pair<>(decryptString(""), holder.getIpv4Address());
        pairs[(int) keyTable[3] ^ 0x6e144cc6] = new Pair<>(decryptString(""), holder.getIpv6Address());
        Map data = PairMapBuilder.mapOf(pairs);
        Object result;
        try {
            result = SettingsHelper.mapToJson(data);
        } catch (Throwable error) {
            result = new kotlin.Result.Failure(error);
        }
        if (ResultUtils.exceptionOrNull(result) != null) {
            onError.invoke();
            result = data.toString();
        }
        return (String) result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(byte b) {
            this();
        }

    }
}
