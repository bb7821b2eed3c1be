// Stand-in for the POS server: an HTTP server on localhost with in-memory state. One POST path per
// call of the app, JSON in and out, X-Signature checked against the key the Subject registered.
// Run it with `java posserver.PosServer [port]` (default 18085) and type `help` for its commands;
// tests use start/stop and the control methods.
package posserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import posserver.State.Invoice;
import posserver.State.Terminal;

public final class PosServer {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final State state = new State();
    private final Api api = new Api(state);
    private HttpServer server;

    public static PosServer start(int port) throws IOException {
        PosServer pos = new PosServer();
        pos.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pos.server.createContext("/", pos::handle);
        pos.server.start();
        System.out.println("POS server stand-in listening on http://127.0.0.1:" + pos.port() + "/");
        return pos;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void seedTerminal(String number, String activationCode) {
        Terminal t = state.terminals.get(number);
        if (t == null) state.terminals.put(number, new Terminal(number, activationCode));
        else t.activationCode = activationCode;
    }

    public synchronized boolean blockTerminal(String number, boolean blocked) {
        Terminal t = state.terminals.get(number);
        if (t == null) return false;
        t.blocked = blocked;
        return true;
    }

    /** Pays the pending invoice with this number as a customer's wallet would; false if there is none. */
    public synchronized boolean payInvoice(long invoiceNumber) {
        Invoice latest = null;
        for (Terminal t : state.terminals.values()) {
            Invoice i = t.invoices.get(invoiceNumber);
            if (i == null) continue;
            Api.refresh(i);
            if (i.status == State.CREATED && (latest == null || i.created >= latest.created)) latest = i;
        }
        return latest != null && api.pay(latest, latest.type) != null;
    }

    public synchronized void setAppVersion(int code, boolean mandatory, String link) {
        state.appVersion = code;
        state.mandatory = mandatory;
        state.link = link;
    }

    public synchronized String lastSmsCode() {
        return state.lastSms;
    }

    /** The self-registration made for this document id, with its application once submitted; null if none. */
    public synchronized JsonObject registration(String nationalId) {
        for (State.Registration r : state.registrations.values()) {
            if (!r.nationalId.equals(nationalId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("SelfRegId", r.id);
            o.addProperty("GSM", r.gsm);
            o.addProperty("DocTypeId", r.docType);
            if (r.application != null) o.add("Application", r.application);
            return o;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!Api.PATHS.contains(path)) {
                send(ex, 404, "{}");
                return;
            }
            JsonObject req;
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!"POST".equals(ex.getRequestMethod()) || !e.isJsonObject()) throw new IllegalStateException();
                req = e.getAsJsonObject();
            } catch (RuntimeException e) {
                send(ex, 400, "{}");
                return;
            }
            String subject = header(ex, "Subject");
            String language = header(ex, "Accept-Language").startsWith("ar") ? "ar" : "en";
            JsonObject out;
            synchronized (this) {
                try {
                    out = api.handle(path, req, body, subject, header(ex, "X-Signature"), language);
                    out.addProperty("ErrorNumber", 0);
                    out.addProperty("ErrorMessage", "");
                } catch (State.Fault f) {
                    out = new JsonObject();
                    out.addProperty("ErrorNumber", f.number);
                    out.addProperty("ErrorMessage", State.text(language, f.en, f.ar));
                }
            }
            System.out.println("POST /" + path + " Subject=" + subject + " -> " + out.get("ErrorNumber")
                    + (out.get("ErrorNumber").getAsInt() == 0 ? "" : " " + out.get("ErrorMessage").getAsString()));
            send(ex, 200, gson.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{}");
        } finally {
            ex.close();
        }
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final String HELP = "commands:\n"
            + "  seed <terminal> <code>                 add a terminal (or reset its activation code)\n"
            + "  block <terminal> | unblock <terminal>  block or unblock a terminal\n"
            + "  pay <invoice>                          pay a pending invoice as the customer's wallet\n"
            + "  version <code> <mandatory> <link>      publish an app version (mandatory: true/false)\n"
            + "  help                                   this text";

    /** Runs one console command and answers what it did. */
    String command(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "seed":
                    seedTerminal(w[1], w[2]);
                    return "terminal " + w[1] + " seeded with activation code " + w[2];
                case "block":
                case "unblock":
                    return blockTerminal(w[1], w[0].equals("block"))
                            ? "terminal " + w[1] + " " + w[0] + "ed" : "no terminal " + w[1];
                case "pay":
                    return payInvoice(Long.parseLong(w[1])) ? "invoice " + w[1] + " paid" : "no pending invoice " + w[1];
                case "version":
                    setAppVersion(Integer.parseInt(w[1]), Boolean.parseBoolean(w[2]), w[3]);
                    return "app version " + w[1] + (Boolean.parseBoolean(w[2]) ? " (mandatory)" : " (optional)") + " at " + w[3];
                case "help":
                case "":
                    return HELP;
                default:
                    return "unknown command " + w[0] + "; type help";
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            return "bad arguments; type help";
        }
    }

    public static void main(String[] args) throws IOException {
        PosServer pos = start(args.length > 0 ? Integer.parseInt(args[0]) : 18085);
        System.out.println("type help for the commands");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.println(pos.command(line));
    }
}
