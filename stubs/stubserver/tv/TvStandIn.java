// Stand-in for the TV (a TCL TV running the TCast casting app) that the app connects to and
// controls: a TCP server on 127.0.0.1 at the TCast port 6553, speaking the framing the app's
// TcpConnection uses (a 4-byte big-endian length, then UTF-8 text whose fields are split by ">>").
package stubserver.tv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts phones, reads their messages and records them: remote keys ("149>>code"), casts
 * ("224>>...>>link>>..."), mouse moves and everything else. A heartbeat ("150>>") is answered
 * with the TV's status ("150>>1"); a v6 handshake ("159>>phoneId>>1") with the TV's description
 * in plain mode. Started once per JVM.
 */
public final class TvStandIn {
    public static final int PORT = 6553;
    private static TvStandIn instance;

    private final ServerSocket server;
    private final List<String> messages = new ArrayList<>();
    private final List<Socket> phones = new ArrayList<>();

    private TvStandIn(ServerSocket server) {
        this.server = server;
    }

    public static synchronized TvStandIn start() {
        if (instance != null) {
            return instance;
        }
        try {
            ServerSocket s = new ServerSocket();
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT));
            instance = new TvStandIn(s);
            Thread t = new Thread(instance::acceptLoop, "tv-stand-in");
            t.setDaemon(true);
            t.start();
            System.out.println("[tv-stand-in] listening on 127.0.0.1:" + PORT);
        } catch (IOException e) {
            throw new IllegalStateException("TV stand-in cannot listen on " + PORT, e);
        }
        return instance;
    }

    public static TvStandIn get() {
        return start();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket phone = server.accept();
                synchronized (this) {
                    phones.add(phone);
                }
                Thread t = new Thread(() -> serve(phone), "tv-stand-in-phone");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket phone) {
        try {
            DataInputStream in = new DataInputStream(phone.getInputStream());
            DataOutputStream out = new DataOutputStream(phone.getOutputStream());
            while (true) {
                int len = in.readInt();
                byte[] data = new byte[len];
                in.readFully(data);
                String message = new String(data, StandardCharsets.UTF_8);
                synchronized (this) {
                    messages.add(message);
                    notifyAll();
                }
                String[] fields = message.split(">>", -1);
                if ("150".equals(fields[0])) {
                    send(out, "150>>1");
                } else if ("159".equals(fields[0])) {
                    // clientType, code:name, swVersion, devNum, mac, keyboardCode (-1 plain), btMac, tvType, store, shakeCode
                    send(out, "159>>1>>1:TV stand-in>>V8-stand-in>>TV0001>>02:00:00:00:00:01>>-1>>>>1>>0>>0");
                } else if ("241".equals(fields[0])) {
                    send(out, "241>>0");
                }
            }
        } catch (IOException e) {
            // the phone went away
        } finally {
            synchronized (this) {
                phones.remove(phone);
            }
            try {
                phone.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void send(DataOutputStream out, String message) throws IOException {
        byte[] b = message.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.writeInt(b.length);
            out.write(b);
            out.flush();
        }
    }

    /** Every message received so far, in order. */
    public synchronized List<String> messages() {
        return new ArrayList<>(messages);
    }

    /** The codes of the remote keys received ("149>>code"). */
    public synchronized List<String> keys() {
        return fields("149", 1);
    }

    /** The links cast to the TV ("224>>...", the chapter link is field 7). */
    public synchronized List<String> casts() {
        return fields("224", 7);
    }

    private List<String> fields(String command, int index) {
        List<String> out = new ArrayList<>();
        for (String m : messages) {
            String[] f = m.split(">>", -1);
            if (command.equals(f[0]) && f.length > index) {
                out.add(f[index]);
            }
        }
        return out;
    }

    /** How many phones are connected now. */
    public synchronized int connectedPhones() {
        return phones.size();
    }

    /** Forgets the messages received so far. */
    public synchronized void clear() {
        messages.clear();
    }
}
