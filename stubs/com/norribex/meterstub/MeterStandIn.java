/*
 * Stand-in for a Bluetooth multimeter (the DT-99S family or a DT-9969), which can't be had here.
 * It sits on the two streams of the app's RFCOMM socket: it writes real frames built from the
 * values it is given, at the pace the app reads them, and it answers the commands that the app
 * writes (B0 91/92/93 00 B1 MAX/MIN, REL, PEAK; B0 A0 00 B1 back; B0 94 00 B1 manual range;
 * F3 01 F4 next memory-log block). Frame layouts: shared/notes/measure.md §5.
 */
package com.norribex.meterstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MeterStandIn {

    /** DT-99S real-time frame types, as the low nibble of the tag A0 8n. */
    public static final int CURRENT = 0, MAXMIN = 1, REL = 2, PEAK = 3, DCAC = 4, ACDB = 5, HZ = 6;

    /** The values the meter shows; the frames are built from them. */
    public static class Reading {
        public int fun = 2;              // function code, 2 = VDC
        public float value, range = 60, max, min, avg, ref, ac, db, duty;
        public String unit = "V";        // the meter's unit code, up to 4 characters
        public int digits = 3;           // decimals shown = 5 - digits
        public boolean hold, manual;
        public int[] maxTime = {0, 0, 0}, minTime = {0, 0, 0}, avgTime = {0, 0, 0}, startTime = {0, 0, 0};
        public int[] date = {26, 12, 1}; // YY MM DD
    }

    /**
     * The app decodes each frame for a second and keeps the latest frame's type for all of them,
     * so the real-time frames stop this long around a scope frame or a log transfer.
     */
    private static final long QUIET = 1500;

    private final OutputStream toApp;
    private final InputStream fromApp;
    /** The app's end of the link: a frame goes out only once the app has read the last one. */
    private final InputStream appSide;
    private final boolean dt9969;
    public final Reading reading = new Reading();
    private volatile int mode = CURRENT;
    private volatile byte[] dt9969Frame;
    private volatile boolean streaming = true, running = true;
    private final List<byte[]> commands = new ArrayList<byte[]>();
    private volatile int logRequests;

    private MeterStandIn(OutputStream toApp, InputStream fromApp, InputStream appSide, boolean dt9969) {
        this.toApp = toApp;
        this.fromApp = fromApp;
        this.appSide = appSide;
        this.dt9969 = dt9969;
    }

    /**
     * A DT-99S family meter that streams the current mode's frame 3 times a second. toApp and
     * fromApp are its ends of the link, appSide the app's end of toApp.
     */
    public static MeterStandIn dt99s(OutputStream toApp, InputStream fromApp, InputStream appSide) {
        MeterStandIn meter = new MeterStandIn(toApp, fromApp, appSide, false);
        meter.start();
        return meter;
    }

    /** A DT-9969 that streams 100-byte bursts (its 50-byte frame twice) 3 times a second. */
    public static MeterStandIn dt9969(OutputStream toApp, InputStream appSide) {
        MeterStandIn meter = new MeterStandIn(toApp, null, appSide, true);
        meter.start();
        return meter;
    }

    private void start() {
        Thread writer = new Thread(this::stream, "meter-stand-in");
        writer.setDaemon(true);
        writer.start();
        if (fromApp != null) {
            Thread reader = new Thread(this::listen, "meter-stand-in-commands");
            reader.setDaemon(true);
            reader.start();
        }
    }

    public void stop() {
        running = false;
    }

    /** The dial: DCAC, ACDB and HZ are chosen on the meter itself. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** The commands the app has written, in order. */
    public synchronized List<byte[]> getCommands() {
        return new ArrayList<byte[]>(commands);
    }

    // ------------------------------------------------------------------ streaming

    private void stream() {
        while (running) {
            try {
                if (streaming && appSide.available() == 0) {
                    if (dt9969) {
                        byte[] frame = dt9969Frame;
                        if (frame != null) {
                            ByteArrayOutputStream burst = new ByteArrayOutputStream();
                            burst.write(frame);
                            burst.write(frame);
                            write(burst.toByteArray());
                        }
                    } else {
                        try {
                            write(frame(mode));
                        } catch (IllegalArgumentException e) {
                            System.err.println("meter stand-in: " + e.getMessage());
                        }
                    }
                }
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                // the app has closed the socket
                return;
            }
        }
    }

    private synchronized void write(byte[] bytes) throws IOException {
        toApp.write(bytes);
        toApp.flush();
    }

    private void listen() {
        byte[] buffer = new byte[64];
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        while (running) {
            try {
                int n = fromApp.read(buffer);
                if (n < 0) {
                    return;
                }
                pending.write(buffer, 0, n);
                byte[] bytes = pending.toByteArray();
                int used = 0;
                while (used < bytes.length) {
                    int b = bytes[used] & 0xff;
                    if (b == 0xb0 && bytes.length - used >= 4) {
                        command(bytes[used + 1] & 0xff);
                        synchronized (this) {
                            commands.add(new byte[] {bytes[used], bytes[used + 1], bytes[used + 2], bytes[used + 3]});
                        }
                        used += 4;
                    } else if (b == 0xf3 && bytes.length - used >= 3) {
                        logRequests++;
                        used += 3;
                    } else if ((b == 0xb0 || b == 0xf3)) {
                        break;
                    } else {
                        used++;
                    }
                }
                pending.reset();
                pending.write(bytes, used, bytes.length - used);
            } catch (IOException e) {
                return;
            }
        }
    }

    private void command(int code) {
        switch (code) {
        case 0x91:
            mode = MAXMIN;
            break;
        case 0x92:
            mode = REL;
            break;
        case 0x93:
            mode = PEAK;
            break;
        case 0xa0:
            mode = CURRENT;
            break;
        case 0x94:
            reading.manual = !reading.manual;
            break;
        default:
            break;
        }
    }

    // ------------------------------------------------------------------ DT-99S frames

    private static void putFloat(byte[] frame, int at, float value) {
        ByteBuffer.wrap(frame, at, 4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value);
    }

    private static void putUnit(byte[] frame, int at, String unit) {
        byte[] text = unit.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < 4; i++) {
            frame[at + i] = i < text.length ? text[i] : (byte) ' ';
        }
    }

    private static int bcd(int value) {
        return (value / 10) * 16 + value % 10;
    }

    private static void putBcd(byte[] frame, int at, int[] values) {
        for (int i = 0; i < values.length; i++) {
            frame[at + i] = (byte) bcd(values[i]);
        }
    }

    private int flags() {
        return (reading.hold ? 1 : 0) | (reading.manual ? 2 : 0);
    }

    /** The frame of a real-time type, built from the reading. */
    public byte[] frame(int type) {
        Reading r = reading;
        int decimals = (5 - r.digits) & 3;
        byte[] f;
        switch (type) {
        case MAXMIN:
            f = new byte[59];
            f[2] = (byte) r.fun;
            f[3] = (byte) (r.hold ? 1 : 0);
            putFloat(f, 4, r.value);
            putFloat(f, 8, r.max);
            putFloat(f, 12, r.min);
            putFloat(f, 16, r.avg);
            putFloat(f, 20, r.range);
            int v = r.digits & 3;
            f[24] = (byte) (v | v << 2 | v << 4 | v << 6);
            for (int i = 0; i < 4; i++) {
                putUnit(f, 25 + 4 * i, r.unit);
            }
            putBcd(f, 41, r.maxTime);
            putBcd(f, 44, r.minTime);
            putBcd(f, 47, r.avgTime);
            putBcd(f, 50, r.date);
            putBcd(f, 53, r.startTime);
            break;
        case REL:
            f = new byte[28];
            f[2] = (byte) r.fun;
            f[3] = (byte) (r.hold ? 1 : 0);
            putFloat(f, 4, r.value - r.ref);
            putFloat(f, 8, r.ref);
            putFloat(f, 12, r.value);
            putFloat(f, 16, r.range);
            putUnit(f, 20, r.unit);
            f[24] = (byte) (r.digits & 3);
            break;
        case PEAK:
            f = new byte[47];
            f[2] = (byte) r.fun;
            f[3] = (byte) flags();
            putFloat(f, 4, r.value);
            putFloat(f, 8, r.max);
            putFloat(f, 12, r.min);
            putFloat(f, 16, r.avg);
            putFloat(f, 20, r.range);
            putUnit(f, 24, r.unit);
            f[28] = (byte) (r.digits & 3);
            putBcd(f, 29, r.maxTime);
            putBcd(f, 32, r.minTime);
            putBcd(f, 35, r.avgTime);
            putBcd(f, 38, r.date);
            putBcd(f, 41, r.startTime);
            break;
        case DCAC:
            f = new byte[29];
            f[2] = (byte) r.fun;
            f[3] = (byte) flags();
            putFloat(f, 4, r.value);
            putFloat(f, 8, r.ac);
            putFloat(f, 12, (float) Math.sqrt(r.value * r.value + r.ac * r.ac));
            putUnit(f, 16, r.unit);
            putFloat(f, 20, r.range);
            f[24] = (byte) r.digits;
            f[25] = 3;
            break;
        case ACDB:
            f = new byte[27];
            f[2] = (byte) flags();
            putFloat(f, 3, r.ac);
            putUnit(f, 7, r.unit);
            f[11] = (byte) r.digits;
            putFloat(f, 12, r.range);
            putFloat(f, 16, r.db);
            putUnit(f, 20, "dB");
            break;
        case HZ:
            f = new byte[14];
            f[2] = (byte) flags();
            putFloat(f, 3, r.value);
            putFloat(f, 7, r.duty);
            break;
        default:
            f = new byte[20];
            f[2] = (byte) r.fun;
            f[3] = (byte) flags();
            putFloat(f, 4, r.value);
            putFloat(f, 8, r.range);
            putUnit(f, 12, r.unit);
            f[16] = (byte) r.digits;
            break;
        }
        f[0] = (byte) 0xa0;
        f[1] = (byte) (0x80 + type);
        check(f, 4);
        return f;
    }

    /**
     * The app scans the hex text of its buffer for tags at any offset, so no frame may hold a
     * second tag or a marker; a value that would make one is refused.
     */
    private static void check(byte[] frame, int from) {
        String hex = hex(frame);
        String tail = hex.substring(from);
        for (String marker : new String[] {"a0a8", "e0e0", "e1e1", "f8f8f8f8"}) {
            if (hex.contains(marker)) {
                throw new IllegalArgumentException("frame holds marker " + marker + ": " + hex);
            }
        }
        for (int n = 0; n <= 6; n++) {
            if (tail.contains("a08" + n) || tail.contains("a09" + n)) {
                throw new IllegalArgumentException("frame holds a second tag: " + hex);
            }
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ scope and memory log

    /**
     * Sends one 514-byte scope frame: 300 trace samples (135 is 0 V, 25 counts a division) and,
     * with fft not null, 120 FFT points. Header as in a capture at 10KSa/s, 1 V/div, DC, Slow.
     * Real-time frames pause around it, as the app reads a buffer's real-time frame first.
     */
    public void sendScope(int[] trace, int[] fft) throws IOException, InterruptedException {
        byte[] f = new byte[514];
        f[0] = f[1] = (byte) 0xe0;
        f[2] = (byte) (fft != null ? 3 : 0);
        f[3] = 5;
        f[4] = 7;
        int max = 0, min = 255;
        for (int s : trace) {
            max = Math.max(max, s);
            min = Math.min(min, s);
        }
        f[9] = (byte) max;
        f[10] = (byte) min;
        f[11] = 1;
        f[13] = 1;
        f[21] = 1;
        f[35] = 0x32;
        putBcd(f, 43, new int[] {26, 12, 1, 10, 30, 0});
        for (int i = 0; i < 300; i++) {
            f[82 + i] = (byte) trace[i];
        }
        if (fft != null) {
            f[14] = 0;
            f[15] = (byte) (max - min);
            f[17] = 50;
            for (int i = 0; i < 120; i++) {
                f[392 + i] = (byte) fft[i];
            }
        }
        f[512] = f[513] = (byte) 0xe1;
        String hex = hex(f);
        if (hex.indexOf("e1e1") != 1024 || hex.lastIndexOf("e0e0") != 0) {
            throw new IllegalArgumentException("scope frame holds a marker inside");
        }
        streaming = false;
        Thread.sleep(QUIET);
        write(f);
        Thread.sleep(QUIET);
        streaming = true;
    }

    /**
     * Sends a memory log: the 26-byte header, then after 1.5 s the first block; each later block
     * follows the app's request (a burst of F3 01 F4). Real-time frames pause meanwhile.
     */
    public void sendLog(int fun, int[] start, int rate, float[] values, int blockSize) throws IOException, InterruptedException {
        streaming = false;
        Thread.sleep(QUIET);
        int blocks = (values.length + blockSize - 1) / blockSize;
        byte[] h = new byte[26];
        h[0] = (byte) 0xa0;
        h[1] = (byte) 0xa8;
        h[2] = (byte) fun;
        putBcd(h, 3, start);
        ByteBuffer.wrap(h, 9, 12).order(ByteOrder.LITTLE_ENDIAN).putInt(rate).putInt(rate * values.length).putInt(values.length);
        ByteBuffer.wrap(h, 21, 2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) blocks);
        logRequests = 0;
        write(h);
        Thread.sleep(1500);
        for (int b = 0; b < blocks; b++) {
            if (b > 0) {
                int seen = logRequests;
                for (long end = System.currentTimeMillis() + 10000; logRequests == seen; Thread.sleep(50)) {
                    if (System.currentTimeMillis() > end) {
                        throw new IOException("the app asked for no more blocks");
                    }
                }
                Thread.sleep(300); // the request comes as a burst
            }
            int from = b * blockSize, count = Math.min(blockSize, values.length - from);
            byte[] block = new byte[5 + 8 * count + 3];
            block[0] = (byte) 0xa0;
            block[1] = (byte) 0xa9;
            block[2] = (byte) count;
            block[3] = (byte) (b + 1);
            ByteBuffer body = ByteBuffer.wrap(block, 5, 8 * count).order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < count; i++) {
                body.putFloat(values[from + i]).putInt((from + i) * rate);
            }
            block[block.length - 1] = (byte) 0xa1;
            write(block);
        }
        Thread.sleep(1500);
        streaming = true;
    }

    // ------------------------------------------------------------------ DT-9969

    /**
     * Sets the DT-9969's frame: mode (1 uA .. 9 TEMP), the flag bytes [4]..[9] and the display
     * count, which the decimal point in [9] divides.
     */
    public void setDt9969(int mode, int b4, int b5, int b6, int b7, int b8, int b9, int count) {
        byte[] f = new byte[50];
        f[0] = (byte) 0xf0;
        f[1] = (byte) 0xaa;
        f[2] = 0x55;
        f[3] = (byte) mode;
        f[4] = (byte) b4;
        f[5] = (byte) b5;
        f[6] = (byte) b6;
        f[7] = (byte) b7;
        f[8] = (byte) b8;
        f[9] = (byte) b9;
        ByteBuffer.wrap(f, 10, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(count);
        dt9969Frame = f;
    }
}
