// Stand-in for the health meters that the app measures with over Bluetooth (devices that can't be had here): one meter, played over Robolectric's Bluetooth shadows (reached by reflection, as stubs compile without the test class path).
package stubdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import com.contec.jar.contec08a.DeviceCommand;
import com.contec.jar.contec08a.DevicePackManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A meter that the run switches on with the reading it will give: it is found when the phone
 * searches (ACTION_FOUND with its device), and once the phone connects its serial socket it talks
 * the meter's protocol there and sends the reading. Blood pressure (CONTEC08A, names "NI...")
 * speaks the frames of the vendor jar's stand-in (com.contec.jar.contec08a); the urine analyser
 * (BC401, names "BC...") sends its record as the app's bc401 buffer reads it, and hangs up; so
 * does the glucose meter (BG01, names "BG...") with its reading as the app's bg01 buffer reads it.
 * The pulse oximeter (CMS50EW, names "Sp...") speaks the frames of the vendor jar's stand-in
 * (com.contec.jar.cms50ew), the ECG recorder (PM10, names "PM...") those of com.contec.jar.pm10.
 */
public class BluetoothMeter {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context context;
    private final BluetoothDevice device;
    private final String kind;
    private final byte[] records;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean found;
    private Thread serving;

    private BluetoothMeter(Context context, String kind, String name, String mac, byte[] records) {
        this.context = context.getApplicationContext();
        this.kind = kind;
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadow(device, "setName", String.class, name);
        this.records = records;
    }

    /** A blood pressure meter (CONTEC08A) holding one reading taken at time. */
    public static BluetoothMeter bloodPressure(Context context, String name, int high, int low, int pulse, int avg, Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        byte[] record = {(byte) (high >> 8), (byte) high, (byte) low, (byte) pulse, (byte) avg,
                (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND)};
        return new BluetoothMeter(context, "contec08a", name, "00:11:22:33:44:01", record);
    }

    /**
     * A urine analyser (BC401) holding one test taken at time: the grade of each item in the
     * order URO, BLD, BIL, KET, GLU, PRO, PH (tenths), NIT, LEU, SG (thousandths above 1), VC.
     */
    public static BluetoothMeter urine(Context context, String name, int[] items, Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        byte[] payload = new byte[6 + items.length];
        int[] head = {c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        int sum = 0;
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (i < 6 ? head[i] : items[i - 6]);
            sum += payload[i] & 0xFF;
        }
        byte[] frame = new byte[4 + payload.length];
        frame[0] = (byte) 0x93;
        frame[1] = (byte) 0x8E;
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        frame[frame.length - 1] = (byte) sum;
        return new BluetoothMeter(context, "bc401", name, "00:11:22:33:44:05", frame);
    }

    /** A glucose meter (BG01) holding one reading (in tenths of mmol/L) taken at time. */
    public static BluetoothMeter glucose(Context context, String name, int tenths, Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        // Header "SN", the count of the bytes that follow, route 0x00 0x02, message 4 (a reading):
        // year - 2000, month, day, hour, minute, a spare byte, the value, second, a spare byte.
        byte[] frame = {0x53, 0x4E, 12, 0x00, 0x02, 0x04, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), 0,
                (byte) tenths, (byte) c.get(Calendar.SECOND), 0};
        return new BluetoothMeter(context, "bg01", name, "00:11:22:33:44:02", frame);
    }

    /** A pulse oximeter (CMS50EW) holding one spot reading taken at time. */
    public static BluetoothMeter oximeter(Context context, String name, int oxygen, int pulse, Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        byte[] record = {(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND), (byte) oxygen, (byte) pulse};
        return new BluetoothMeter(context, "cms50ew", name, "00:11:22:33:44:03", record);
    }

    /** An ECG recorder (PM10) holding one record taken at time: its pulse, result code and case data. */
    public static BluetoothMeter ecg(Context context, String name, int pulse, int result, byte[] caseData, Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        byte[] record = new byte[8 + caseData.length];
        byte[] head = {(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND), (byte) pulse, (byte) result};
        System.arraycopy(head, 0, record, 0, 8);
        System.arraycopy(caseData, 0, record, 8, caseData.length);
        return new BluetoothMeter(context, "pm10", name, "00:11:22:33:44:04", record);
    }

    public BluetoothDevice device() {
        return device;
    }

    /** The commands the phone sent, by name, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /**
     * Answers a search: while the phone's adapter is discovering, announces the meter once
     * (ACTION_FOUND) and waits for the phone to connect. True once it has been found.
     */
    public synchronized boolean answerDiscovery() {
        if (found || !BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            return found;
        }
        found = true;
        serving = new Thread(this::serve, "meter-" + device.getAddress());
        serving.setDaemon(true);
        serving.start();
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        return true;
    }

    private void serve() {
        try {
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            long end = System.currentTimeMillis() + 30_000;
            while (!socket.isConnected()) {
                if (System.currentTimeMillis() > end) {
                    return;
                }
                Thread.sleep(20);
            }
            OutputStream toPhone = (OutputStream) shadow(socket, "getInputStreamFeeder");
            InputStream fromPhone = (InputStream) shadow(socket, "getOutputStreamSink");
            if ("bc401".equals(kind) || "bg01".equals(kind)) {
                // The analyser (the glucose meter) sends its test when its OK key is pressed
                // (when the strip has been read), then hangs up.
                toPhone.write(records);
                toPhone.flush();
                received.add("record sent");
                toPhone.close();
                return;
            }
            if ("pm10".equals(kind)) {
                ecg(toPhone, fromPhone);
                return;
            }
            if ("cms50ew".equals(kind)) {
                oximeter(toPhone, fromPhone);
                return;
            }
            // The meter starts the exchange by asking for the handshake.
            reply(toPhone, '@');
            byte[] buf = new byte[256];
            int n;
            while ((n = fromPhone.read(buf)) > 0) {
                byte[] cmd = Arrays.copyOf(buf, n);
                if (cmd.length < 2 || cmd[0] != DeviceCommand.START) {
                    continue;
                }
                switch (cmd[1]) {
                    case DeviceCommand.HANDSHAKE:
                        received.add("handshake");
                        reply(toPhone, 'H');
                        break;
                    case DeviceCommand.TIME_NOTICE:
                        received.add("time notice");
                        reply(toPhone, 'H');
                        break;
                    case DeviceCommand.TIME:
                        received.add("time");
                        reply(toPhone, 'H');
                        break;
                    case DeviceCommand.REQUEST_BP:
                        received.add("request");
                        byte[] frame = new byte[3 + records.length];
                        frame[0] = DevicePackManager.START;
                        frame[1] = 'F';
                        frame[2] = (byte) (records.length / DevicePackManager.RECORD);
                        System.arraycopy(records, 0, frame, 3, records.length);
                        toPhone.write(frame);
                        toPhone.flush();
                        break;
                    case DeviceCommand.DELETE:
                        received.add("delete");
                        reply(toPhone, 'H');
                        break;
                    case DeviceCommand.REPLY:
                        received.add("reply");
                        // The exchange is over: the meter closes the link.
                        toPhone.close();
                        return;
                    default:
                        break;
                }
            }
        } catch (IOException | InterruptedException e) {
            // The phone closed the link.
        }
    }

    /** The oximeter's side: asks for the PI type request, answers spot readings, then its record. */
    private void oximeter(OutputStream toPhone, InputStream fromPhone) throws IOException {
        toPhone.write(new byte[]{(byte) -79});
        toPhone.flush();
        byte[] buf = new byte[256];
        int n;
        while ((n = fromPhone.read(buf)) > 0) {
            switch (buf[0]) {
                case com.contec.jar.cms50ew.DeviceCommand.PI_TYPE:
                    received.add("pi type");
                    toPhone.write(new byte[]{14, 1});
                    toPhone.flush();
                    break;
                case com.contec.jar.cms50ew.DeviceCommand.DATA:
                    received.add("request " + (n > 1 ? buf[1] & 0x7F : 0));
                    byte[] frame = new byte[2 + records.length];
                    frame[0] = 24;
                    frame[1] = (byte) (records.length / com.contec.jar.cms50ew.DevicePackManager.RECORD);
                    System.arraycopy(records, 0, frame, 2, records.length);
                    toPhone.write(frame);
                    toPhone.flush();
                    break;
                case com.contec.jar.cms50ew.DeviceCommand.DELETE:
                    received.add("delete");
                    toPhone.close();
                    return;
                default:
                    break;
            }
        }
    }

    /** The ECG recorder's side: tells its info, then the count, summary and case of its record. */
    private void ecg(OutputStream toPhone, InputStream fromPhone) throws IOException {
        toPhone.write(new byte[]{-14, 1, 0, 0, 0, 0, 0, 0});
        toPhone.flush();
        byte[] buf = new byte[256];
        int n;
        while ((n = fromPhone.read(buf)) > 0) {
            switch (buf[0]) {
                case com.contec.jar.pm10.DeviceCommand.DATA_INFO:
                    if (n > 1 && buf[1] == 0) {
                        received.add("count");
                        toPhone.write(new byte[]{-32, 1});
                    } else {
                        received.add("summary");
                        byte[] summary = new byte[9];
                        summary[0] = -31;
                        System.arraycopy(records, 0, summary, 1, 8);
                        toPhone.write(summary);
                    }
                    toPhone.flush();
                    break;
                case com.contec.jar.pm10.DeviceCommand.DATA:
                    received.add("case");
                    byte[] data = new byte[1 + 6 + records.length - 8];
                    data[0] = -1;
                    System.arraycopy(records, 0, data, 1, 6);
                    System.arraycopy(records, 8, data, 7, records.length - 8);
                    toPhone.write(data);
                    toPhone.flush();
                    break;
                case com.contec.jar.pm10.DeviceCommand.DELETE:
                    received.add("delete");
                    toPhone.close();
                    return;
                default:
                    break;
            }
        }
    }

    private static void reply(OutputStream out, char kind) throws IOException {
        out.write(new byte[]{DevicePackManager.START, (byte) kind});
        out.flush();
    }

    /** Calls a method of the Robolectric shadow of a framework object. */
    private static Object shadow(Object target, String method, Object... typesAndArgs) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, target);
            Class<?>[] types = new Class<?>[typesAndArgs.length / 2];
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = (Class<?>) typesAndArgs[2 * i];
                args[i] = typesAndArgs[2 * i + 1];
            }
            return shadow.getClass().getMethod(method, types).invoke(shadow, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Bluetooth meter stand-in needs Robolectric's shadows", e);
        }
    }
}
