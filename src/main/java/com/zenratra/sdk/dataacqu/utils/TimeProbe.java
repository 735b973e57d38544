/*
 * Estimates the offset between the device clock and an NTP server with one UDP exchange.
 * requestOffset builds a client packet and stamps the local send time. It then reads the server's
 * originate, receive and transmit timestamps from the reply, which lands in the same buffer, and
 * stores the computed offset for getClockOffset. The private helpers convert between milliseconds
 * since 1970 and NTP's seconds-plus-fraction format.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.os.SystemClock;

import com.zenratra.sdk.dataacqu.NtpConfig;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TimeProbe {

    private static final int NTP_PORT = 123;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int ORIGINATE_OFFSET = 24;
    private static final int RECEIVE_OFFSET = 32;
    private static final int TRANSMIT_OFFSET = 40;
    private static final long NTP_TIMESTAMP_DELTA = 2208988800L;
    /**
     * Milliseconds to add to local time to get server time; stays 0, or at its last value, when a
     * request fails.
     */
    private long clockOffset;

    private long readUnsignedInt(byte[] buffer, int i) {
        byte b0 = buffer[i];
        byte b1 = buffer[i + 1];
        byte b2 = buffer[i + 2];
        byte b3 = buffer[i + 3];

        // Turns each signed byte into 0..255, so (byte) 0xF0, which is -16, becomes 112 + 128 =
        // 240.
        int n0 = ((b0 & 0x80) == 0x80) ? (b0 & 0x7F) + 0x80 : b0;
        int n1 = ((b1 & 0x80) == 0x80) ? (b1 & 0x7F) + 0x80 : b1;
        int n2 = ((b2 & 0x80) == 0x80) ? (b2 & 0x7F) + 0x80 : b2;
        int n3 = ((b3 & 0x80) == 0x80) ? (b3 & 0x7F) + 0x80 : b3;

        return ((long) n0 << 24) + ((long) n1 << 16) + ((long) n2 << 8) + n3;
    }

    private long readTimestamp(byte buffer[], int offset) {
        long seconds = readUnsignedInt(buffer, offset);
        long fraction = readUnsignedInt(buffer, offset + 4);
        // Subtracting the 1900-to-1970 gap gives Unix seconds; the 32-bit fraction is scaled to
        // milliseconds, so 0x80000000 adds 500.
        return ((seconds - NTP_TIMESTAMP_DELTA) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private void writeTimestamp(byte buffer[], int i, long timestamp) {
        long seconds = timestamp / 1000L;
        long milliseconds = timestamp - seconds * 1000L;
        seconds += NTP_TIMESTAMP_DELTA;
        buffer[i++] = (byte) (seconds >> 24);
        buffer[i++] = (byte) (seconds >> 16);
        buffer[i++] = (byte) (seconds >> 8);
        buffer[i++] = (byte) (seconds >> 0);
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[i++] = (byte) (fraction >> 24);
        buffer[i++] = (byte) (fraction >> 16);
        buffer[i++] = (byte) (fraction >> 8);
        // The lowest fraction byte is filled with a random value rather than derived from the
        // time.
        buffer[i] = (byte) (Math.random() * 255.0);
    }

    public long getClockOffset() {
        return clockOffset;
    }

    public boolean requestOffset(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NtpConfig.ntpPort);

            // leap indicator 0, protocol version and client mode
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();

            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime);
            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);

            // Uses the monotonic clock for elapsed time, so a wall-clock change during the round
            // trip doesn't distort the receipt time.
            long responseTime = requestTime + (SystemClock.elapsedRealtime() - requestTicks);

            long originateTime = readTimestamp(buffer, ORIGINATE_OFFSET);
            long receiveTime = readTimestamp(buffer, RECEIVE_OFFSET);
            long transmitTime = readTimestamp(buffer, TRANSMIT_OFFSET);

            // With originate 1000, receive 1600, transmit 1610 and local receipt 1050, the offset
            // is (600 + 560) / 2 = 580 ms.
            clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
        } catch (Exception e) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }
}
