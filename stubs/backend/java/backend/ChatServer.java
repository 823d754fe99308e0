package backend;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Stand-in for the app's chat (XMPP) server: Debian's prosody, run by the backend replacement as
 * its child on 127.0.0.1, at the backend's port + 1000 (the app's XmppAppConfig), with the chat
 * domain 127.0.0.1 and its configuration and data under target/; it stops when the backend's
 * process ends. The backend creates each user's chat account here (in-band registration), as the
 * real backend does when a user registers.
 */
public class ChatServer {
    public static final String DOMAIN = "127.0.0.1";
    public final int port;
    private XMPPTCPConnection registrar;

    private ChatServer(int port) {
        this.port = port;
    }

    /** Starts prosody for this backend port; a prosody of an earlier run of this port is stopped first. */
    static ChatServer start(int backendPort) throws IOException {
        ChatServer chat = new ChatServer(backendPort + 1000);
        Path dir = Paths.get("target", "chat-server-" + chat.port).toAbsolutePath();
        Path pidFile = dir.resolve("prosody.pid");
        if (Files.exists(pidFile)) {
            ProcessHandle.of(Long.parseLong(Files.readString(pidFile).trim()))
                    .filter(stale -> stale.info().commandLine().orElse("").contains(dir.toString()))
                    .ifPresent(stale -> {
                        stale.destroy();
                        stale.onExit().join();
                    });
        }
        if (Files.exists(dir)) {
            try (Stream<Path> old = Files.walk(dir)) {
                old.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(dir.resolve("data"));
        Files.createDirectories(dir.resolve("certs"));
        Path config = dir.resolve("prosody.cfg.lua");
        Files.write(config, String.join("\n",
                "run_as_root = true",
                "pidfile = \"" + pidFile + "\"",
                "data_path = \"" + dir.resolve("data") + "\"",
                "certificates = \"" + dir.resolve("certs") + "\"",
                "interfaces = { \"127.0.0.1\" }",
                "c2s_ports = { " + chat.port + " }",
                "s2s_ports = { }",
                "modules_disabled = { \"s2s\" }",
                "modules_enabled = { \"roster\"; \"saslauth\"; \"disco\"; \"ping\"; \"register\"; \"offline\" }",
                "allow_registration = true",
                "c2s_require_encryption = false",
                "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_plain\"",
                "log = { warn = \"*console\" }",
                "VirtualHost \"" + DOMAIN + "\"",
                "").getBytes(StandardCharsets.UTF_8));
        Process process = new ProcessBuilder("prosody", "-F", "--config", config.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("prosody.log").toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try (Socket probe = new Socket("127.0.0.1", chat.port)) {
                break;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    process.destroy();
                    throw new IOException("the chat server did not start: " + Files.readString(dir.resolve("prosody.log")));
                }
                sleep(50);
            }
        }
        Backend.log("chat server (prosody) listening on 127.0.0.1:" + chat.port);
        return chat;
    }

    /**
     * Creates a chat account (in-band registration), on a connection kept for this; a connection
     * the server closed while it was idle is replaced, once.
     */
    synchronized void register(String userId, String password) {
        for (int attempt = 1; ; attempt++) {
            try {
                if (registrar == null) {
                    registrar = connection(userId, password);
                    registrar.connect();
                }
                AccountManager accounts = AccountManager.getInstance(registrar);
                accounts.sensitiveOperationOverInsecureConnection(true);
                accounts.createAccount(Localpart.from(userId), password);
                return;
            } catch (Exception e) {
                if (registrar != null) {
                    registrar.disconnect();
                    registrar = null;
                }
                if (attempt == 2) {
                    throw new IllegalStateException("chat account " + userId + " not created", e);
                }
            }
        }
    }

    /** A client of this server signed in as this chat user: another phone of that user. */
    public XMPPTCPConnection signIn(String userId, String password) {
        try {
            XMPPTCPConnection client = connection(userId, password);
            client.connect().login();
            return client;
        } catch (Exception e) {
            throw new IllegalStateException("chat user " + userId + " not signed in", e);
        }
    }

    private XMPPTCPConnection connection(String userId, String password) throws IOException {
        return new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getByName("127.0.0.1"))
                .setPort(port)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword(userId, password)
                .build());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
