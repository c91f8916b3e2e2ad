/*
 * Brings up the stubs process and the gateway from their built jars, unless something already
 * answers on the HTTP port, and then acts as a client. start must run before any other call; post,
 * rsp and get speak HTTP to the gateway, login goes through the SMS code flow, and Mars speaks
 * length-prefixed frames on a long-connection port. All paths resolve against ROOT, the parent of
 * the working directory.
 */
package com.bm.gateway;

import com.bm.common.servant.entity.ICommon;
import com.bm.gateway.protoEntity.Sms;
import com.bm.gateway.protoEntity.User;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Starts the stand-ins and the gateway from their jars with the README's settings, unless a
 * gateway already answers, and talks to them as a client does: HTTP POSTs with protobuf bodies,
 * and MARS frames on the long-connection ports.
 */
final class Gateway {

    /**
     * Tests run from the module directory, so its parent is the project root that jars, configs
     * and log directories are found under.
     */
    static final Path ROOT = Paths.get("").toAbsolutePath().getParent();

    static final int HTTP_PORT = 8080;

    static final int MARS_PORT = 6666;

    static final int NETTY_PORT = 6667;

    /**
     * Kept in a field for the shutdown hook; stays null when a running gateway was found.
     */
    static Process stubs;

    private static boolean started;

    private Gateway() {
    }

    static synchronized void start() throws Exception {
        // The method is synchronized, so later callers wait for the first to finish and then
        // return here.
        if (started) {
            return;
        }
        started = true;
        // Set before the port check, so these properties hold in this JVM whether or not processes
        // get launched.
        System.setProperty("env", "local");
        System.setProperty("config", ROOT.resolve("002_gateway/tars/gateway.conf").toString());
        System.setProperty("server.root", ROOT.resolve("002_gateway/target").toString());
        // Anything listening on the HTTP port counts as a running gateway; then nothing is
        // launched and no shutdown hook is added.
        if (isOpen(HTTP_PORT)) {
            return;
        }
        stubs = launch("stubs", "-Dconfig=stubs/conf/stubs.conf", "-jar", "stubs/target/stubs.jar");
        // The gateway is launched once port 17891 accepts connections or the wait runs out.
        waitFor(17891);
        Process gateway = launch("gateway", "-Denv=local", "-Dalias=gateway1", "-Dconfig=002_gateway/tars/gateway.conf",
                "-jar", "002_gateway/target/gateway.jar");
        // The gateway counts as up once all three ports open; each wait gives up after its own
        // timeout without failing.
        for (int port : new int[]{HTTP_PORT, MARS_PORT, NETTY_PORT}) {
            waitFor(port);
        }
        // Both launched processes are destroyed when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            gateway.destroy();
            stubs.destroy();
        }));
    }

    private static Process launch(String name, String... args) throws IOException {
        // Log and data directories for both processes are created before every launch.
        for (String dir : new String[]{"stubs/tars/log/BM/Stubs", "stubs/tars/data", "002_gateway/tars/log/BM/Gateway", "002_gateway/tars/data"}) {
            ROOT.resolve(dir).toFile().mkdirs();
        }
        List<String> command = new ArrayList<>();
        // Uses the java binary of the running JVM.
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(Arrays.asList(args));
        File out = ROOT.resolve("002_gateway/target/" + name + ".out").toFile();
        // Runs from the project root with stderr merged into target/<name>.out, which each launch
        // overwrites.
        return new ProcessBuilder(command).directory(ROOT.toFile()).redirectErrorStream(true).redirectOutput(out).start();
    }

    static boolean isOpen(int port) {
        // A port counts as open when a TCP connect succeeds; the socket is closed at once.
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void waitFor(int port) throws InterruptedException {
        // Polls every 500 ms at most 120 times, about a minute per port, and returns silently if
        // the port never opens.
        for (int i = 0; i < 120 && !isOpen(port); i++) {
            Thread.sleep(500);
        }
    }

    static byte[] post(String path, String token, Message body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP_PORT + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Protected paths need the token header; null sends none.
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        // A null body sends an empty POST body; getInputStream throws IOException on an HTTP error
        // status.
        connection.getOutputStream().write(body == null ? new byte[0] : body.toByteArray());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    static ICommon.Rsp rsp(String path, String token, Message body) throws IOException {
        // Parses the reply as an ICommon.Rsp envelope; callers parse its data field as the job's
        // own reply.
        return ICommon.Rsp.parseFrom(post(path, token, body));
    }

    static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP_PORT + path).openConnection();
        // Unlike post, an error status does not throw: the error body comes back as text.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String newPhone() {
        // A random eight-digit suffix after 139, eleven digits in all; repeats are possible but
        // rare.
        return "139" + ThreadLocalRandom.current().nextInt(10000000, 99999999);
    }

    /**
     * Asks for an SMS code and logs in with the stand-in's code, as a new device.
     */
    static User.LoginRsp login(String phone) throws IOException {
        // The getSms reply is not checked; login uses the code 1234, and a fresh random device
        // UUID makes each login a new device.
        rsp("/user/getSms", null, Sms.GetSmsReq.newBuilder().setCountryCode("86").setPhone(phone).build());
        ICommon.Rsp rsp = rsp("/user/login", null, User.LoginReq.newBuilder().setCountryCode("86").setPhone(phone)
                .setSms("1234").setDeviceUuid(UUID.randomUUID().toString()).build());
        // A failed login is not detected here; the data is parsed as it comes.
        return User.LoginRsp.parseFrom(rsp.getData());
    }

    static User.LoginRsp login() throws IOException {
        return login(newPhone());
    }

    /**
     * A MARS frame: 20-byte header, then the body.
     */
    static final class Frame {
        final int cmdId;
        final int seq;
        final byte[] body;

        Frame(int cmdId, int seq, byte[] body) {
            this.cmdId = cmdId;
            this.seq = seq;
            this.body = body;
        }

        ICommon.Rsp rsp() throws InvalidProtocolBufferException {
            return ICommon.Rsp.parseFrom(body);
        }
    }

    /**
     * A long-connection client; frames read while waiting for another are kept for later.
     */
    static final class Mars implements Closeable {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        /**
         * Frames that arrived while await waited for another command, in arrival order.
         */
        private final List<Frame> unread = new ArrayList<>();
        /**
         * Counts frames sent on this connection; the first is 1.
         */
        private int seq;

        Mars(int port) throws IOException {
            socket = new Socket("127.0.0.1", port);
            // Reads block at most 10 seconds and then throw SocketTimeoutException, so await
            // cannot hang for ever.
            socket.setSoTimeout(10000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        int send(int cmdId, Message body) throws IOException {
            byte[] bytes = body == null ? new byte[0] : body.toByteArray();
            // Header of five big-endian ints: header length 20, the value 200, command id,
            // sequence number and body length; the body follows.
            out.writeInt(20);
            out.writeInt(200);
            out.writeInt(cmdId);
            out.writeInt(++seq);
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
            // Returned so a caller can match a reply by sequence.
            return seq;
        }

        Frame await(int cmdId) throws IOException {
            // Kept frames are searched first, oldest first, so frames of one command come back in
            // arrival order.
            for (Iterator<Frame> it = unread.iterator(); it.hasNext(); ) {
                Frame frame = it.next();
                if (frame.cmdId == cmdId) {
                    it.remove();
                    return frame;
                }
            }
            while (true) {
                // The first two header ints are read and dropped; only command id, sequence and
                // body length are kept.
                in.readInt();
                in.readInt();
                Frame frame = new Frame(in.readInt(), in.readInt(), new byte[in.readInt()]);
                in.readFully(frame.body);
                if (frame.cmdId == cmdId) {
                    return frame;
                }
                // A frame for another command is kept for a later await instead of being lost.
                unread.add(frame);
            }
        }

        Frame call(int cmdId, Message body, int answerCmdId) throws IOException {
            // Waits for the first frame with answerCmdId; its sequence is not compared with the
            // one sent.
            send(cmdId, body);
            return await(answerCmdId);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
