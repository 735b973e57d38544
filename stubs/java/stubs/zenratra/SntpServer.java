/*
 * Stand-in for the SNTP servers the zenratra SDK's TimeProbe asks (NtpConfig.ntpServers and
 * NtpConfig.ntpPort): answers SNTP v3 client requests on a UDP port of 127.0.0.1 with the real clock,
 * or with the real clock moved by a given skew (to stand for a device whose own clock is off).
 */
package stubs.zenratra;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;

public class SntpServer implements Closeable {
    private static final int PACKET_SIZE = 48;
    private static final long NTP_TIMESTAMP_DELTA = 2208988800L;
    private final DatagramSocket socket;
    private final long skewMillis;

    private SntpServer(DatagramSocket socket, long skewMillis) {
        this.socket = socket;
        this.skewMillis = skewMillis;
    }

    /** Starts answering on the port (0 picks a free one); getPort() tells which. */
    public static SntpServer start(int port) throws IOException {
        return start(port, 0);
    }

    /** As start(port), answering with the real clock plus skewMillis. */
    public static SntpServer start(int port, long skewMillis) throws IOException {
        SntpServer server = new SntpServer(new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)), skewMillis);
        Thread thread = new Thread(server::serve, "sntp-stand-in");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[PACKET_SIZE];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long receiveTime = Instant.now().toEpochMilli() + skewMillis;
                // Only client-mode (3) requests of the full size are answered.
                if (request.getLength() < PACKET_SIZE || (buffer[0] & 0x7) != 3) {
                    continue;
                }
                byte[] reply = new byte[PACKET_SIZE];
                int version = (buffer[0] >> 3) & 0x7;
                reply[0] = (byte) ((version << 3) | 4); // leap indicator 0, server mode
                reply[1] = 1; // stratum 1: its own clock
                reply[2] = buffer[2];
                reply[3] = (byte) -10;
                reply[12] = 'L';
                reply[13] = 'O';
                reply[14] = 'C';
                reply[15] = 'L';
                writeTimestamp(reply, 16, receiveTime);
                // The client's transmit time comes back as the originate time.
                System.arraycopy(buffer, 40, reply, 24, 8);
                writeTimestamp(reply, 32, receiveTime);
                writeTimestamp(reply, 40, Instant.now().toEpochMilli() + skewMillis);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + NTP_TIMESTAMP_DELTA;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }

    /** Runs the answerer: java stubs.zenratra.SntpServer [port], port 1123 by default. */
    public static void main(String[] args) throws Exception {
        SntpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 1123);
        System.out.println("SNTP stand-in on udp://127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
