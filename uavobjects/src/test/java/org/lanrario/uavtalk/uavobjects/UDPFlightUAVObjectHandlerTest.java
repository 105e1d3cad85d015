/*
 * Runs the monitor on a free port in a background thread and sends it one packet with an unknown
 * ID and one for ReceiverActivity. It then checks the text that the monitor prints to standard
 * output, which is captured for the run.
 */
package org.lanrario.uavtalk.uavobjects;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.lanrario.uavtalk.UDPFlightUAVObjectHandler;

public class UDPFlightUAVObjectHandlerTest
{
    // ReceiverActivity (ID 0x1E7C53DA) with group 1 and channel 3, its CRC last
    private static final byte[] RECEIVER_ACTIVITY = {0x3C, 0x20, 0x0A, 0x00, (byte)0xDA, 0x53, 0x7C, 0x1E, 0x01, 0x03, (byte)0xE1};
    // the same with an ID that no object has
    private static final byte[] UNKNOWN = {0x3C, 0x20, 0x0A, 0x00, 0x78, 0x56, 0x34, 0x12, 0x01, 0x03, 0x58};

    /**
     * Filled by the monitor thread while waitFor reads it from the test thread.
     */
    private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

    private void waitFor(String text) throws InterruptedException
    {
        // Polls with no limit of its own; the 20-second test timeout ends a wait for text that
        // never appears.
        while (!captured.toString().contains(text))
        {
            Thread.sleep(20);
        }
    }

    @Test(timeout = 20000)
    public void printsEachPacketWithItsObjectAndCrc() throws Exception
    {
        PrintStream original = System.out;
        // Autoflush makes each println reach the buffer at once; the original stream is restored
        // in finally, also when a wait fails.
        System.setOut(new PrintStream(captured, true));
        try (DatagramSocket board = new DatagramSocket())
        {
            int port;
            // Binding port 0 lets the system pick a free port; the probe is closed so that the
            // monitor can bind the same number.
            try (DatagramSocket probe = new DatagramSocket(0))
            {
                port = probe.getLocalPort();
            }
            Thread monitor = new Thread(() -> new UDPFlightUAVObjectHandler().start(port, new UAVObjects()));
            // As a daemon thread, the monitor's loop does not keep the JVM running after the test.
            monitor.setDaemon(true);
            monitor.start();
            waitFor("rec");

            InetAddress here = InetAddress.getLoopbackAddress();
            board.send(new DatagramPacket(new byte[] {1}, 1, here, port));
            // connecting to the peer drops what came before it: wait for the loop's first timeout
            waitFor("SocketTimeoutException");
            board.send(new DatagramPacket(UNKNOWN, UNKNOWN.length, here, port));
            board.send(new DatagramPacket(RECEIVER_ACTIVITY, RECEIVER_ACTIVITY.length, here, port));
            // A byte concatenated into a String prints as its signed decimal value.
            waitFor("CR1C: " + RECEIVER_ACTIVITY[10] + System.lineSeparator());
        }
        finally
        {
            System.setOut(original);
        }
        String out = captured.toString();
        assertTrue(out, out.contains("type:obj len:11 ID:305419896" + System.lineSeparator() + " obj not found"));
        // Each leading byte prints as the hex and decimal form of its sign-extended int, which is
        // why 0xDA shows as 0xffffffda=-38.
        assertTrue(out, out.contains("type:obj len:11 ID:511464410" + System.lineSeparator() + "  ReceiverActivity" + System.lineSeparator()
                + " 0x3c=60 0x20=32 0xa=10 0x0=0 0xffffffda=-38"));
    }
}
