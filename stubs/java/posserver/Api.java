// Stand-in for the POS server: the logic of every endpoint the app calls, over the in-memory State.
// Each method takes the request's JSON and answers the response's fields; a State.Fault answers an
// error number instead.
package posserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import posserver.State.Entry;
import posserver.State.Fault;
import posserver.State.Invoice;
import posserver.State.Terminal;

/**
 * handle stores the request and language in fields that the field readers, list builders and
 * receipt texts read, so each handler works only inside its handle call. Directory and version
 * paths pass checkIfKnown; getSettings activates a terminal by storing its key; the two
 * registration paths check the key of a self-registration. Every other path first goes through
 * terminal(), which needs an activated, unblocked terminal and a valid SHA256withECDSA signature
 * of the body. Invoices, pending refunds and sessions live on the terminal, and a pending invoice
 * turns EXPIRED only when refresh next sees it.
 */
final class Api {
    static final List<String> PATHS = List.of("checkVersionApp", "getConfig", "getSettings", "getHistory",
            "getZReport", "openSession", "closeSession", "createCustomerQr", "createMerchantQr",
            "refundReceiptInit", "refundReceiptConfirm", "refundReceiptCancel", "cancelInvoice", "getInvoice",
            "createPhonePayment", "confirmPhonePayment", "getBanks", "getDocumentTypes", "getJobTypes",
            "getRegions", "getProvinces", "createSelfRegistration", "submitRegistration");
    private static final Pattern EMAIL = Pattern.compile(
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    private static final long MINUTE = 60_000L;

    private final State s;
    private final SecureRandom random = new SecureRandom();
    private String lang;
    private JsonObject req;

    Api(State s) {
        this.s = s;
    }

    JsonObject handle(String path, JsonObject req, byte[] body, String subject, String signature, String lang) {
        this.req = req;
        this.lang = lang;
        switch (path) {
            case "checkVersionApp": checkIfKnown(subject, body, signature); return checkVersionApp();
            case "getBanks": checkIfKnown(subject, body, signature); return list(State.BANKS, 0);
            case "getDocumentTypes": checkIfKnown(subject, body, signature); return list(State.DOCUMENT_TYPES, 0);
            case "getJobTypes": checkIfKnown(subject, body, signature); return list(State.JOB_TYPES, 0);
            case "getRegions": checkIfKnown(subject, body, signature); return list(State.REGIONS, 0);
            case "getProvinces": checkIfKnown(subject, body, signature); return provinces();
            case "getSettings": return activate(subject, body, signature);
            case "createSelfRegistration": return createSelfRegistration(body, signature);
            case "submitRegistration": return submitRegistration(subject, body, signature);
            default: break;
        }
        Terminal t = terminal(subject, body, signature);
        switch (path) {
            case "getConfig": return settingsAnswer(t);
            case "openSession": return openSession(t);
            case "closeSession": return closeSession(t);
            case "createMerchantQr": return createMerchantQr(t);
            case "createCustomerQr": return createCustomerQr(t);
            case "getInvoice": return getInvoice(t);
            case "cancelInvoice": return cancelInvoice(t);
            case "createPhonePayment": return createPhonePayment(t);
            case "confirmPhonePayment": return confirmPhonePayment(t);
            case "getHistory": return getHistory(t);
            case "getZReport": return getZReport(t);
            case "refundReceiptInit": return refundReceiptInit(t);
            case "refundReceiptConfirm": return refundReceiptConfirm(t);
            default: return refundReceiptCancel(t);
        }
    }

    // ---- keys and signatures

    static boolean verify(PublicKey key, byte[] body, String signature) {
        try {
            Signature v = Signature.getInstance("SHA256withECDSA");
            v.initVerify(key);
            v.update(body);
            return v.verify(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private PublicKey parseKey(String field) {
        try {
            PublicKey key = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(str(field))));
            if (((ECPublicKey) key).getParams().getCurve().getField().getFieldSize() == 256) return key;
        } catch (Fault f) {
            throw f;
        } catch (Exception ignored) {
        }
        throw invalid(field);
    }

    private Fault badSignature() {
        return new Fault(103, "Invalid signature", "التوقيع غير صالح");
    }

    /** Public calls: checked against the subject's key when it has one. */
    private void checkIfKnown(String subject, byte[] body, String signature) {
        PublicKey key = s.keyOf(subject);
        if (key != null && !verify(key, body, signature)) throw badSignature();
    }

    /** Terminal calls: an activated terminal, a valid signature, not blocked. */
    private Terminal terminal(String subject, byte[] body, String signature) {
        Terminal t = s.terminals.get(subject);
        if (t == null || t.key == null)
            throw new Fault(100, "The terminal is not activated", "الجهاز غير مفعّل");
        if (!verify(t.key, body, signature)) throw badSignature();
        if (t.blocked) throw blocked();
        return t;
    }

    private static Fault blocked() {
        return new Fault(101, "The terminal is blocked", "الجهاز محظور");
    }

    // ---- request fields

    private Fault invalid(String field) {
        return new Fault(109, "Missing or invalid field: " + field, "حقل مفقود أو غير صالح: " + field);
    }

    private JsonElement field(String name) {
        JsonElement e = req.get(name);
        if (e == null || e.isJsonNull()) throw invalid(name);
        return e;
    }

    private long num(String name) {
        try {
            return field(name).getAsBigDecimal().longValueExact();
        } catch (Fault f) {
            throw f;
        } catch (RuntimeException e) {
            throw invalid(name);
        }
    }

    private boolean bool(String name) {
        JsonElement e = field(name);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) throw invalid(name);
        return e.getAsBoolean();
    }

    private String str(String name) {
        JsonElement e = field(name);
        if (!e.isJsonPrimitive()) throw invalid(name);
        return e.getAsString();
    }

    private String required(String name) {
        String v = str(name).trim();
        if (v.isEmpty()) throw invalid(name);
        return v;
    }

    private static String phoneOf(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.length() != 12 || !digits.startsWith("963"))
            throw new Fault(105, "This phone number is not supported", "رقم الهاتف غير مدعوم");
        return digits;
    }

    // ---- version and directories

    private JsonObject checkVersionApp() {
        long current = num("VersionCode");
        JsonObject o = new JsonObject();
        boolean newer = s.appVersion > current;
        o.addProperty("VersionCode", newer ? s.appVersion : 0);
        o.addProperty("Mandatory", newer && s.mandatory);
        o.addProperty("Link", newer ? s.link : "");
        return o;
    }

    private JsonObject list(List<Entry> entries, long region) {
        JsonArray a = new JsonArray();
        for (Entry e : entries) {
            if (region != 0 && e.parent() != region) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id());
            o.addProperty("name", e.name(lang));
            if (region != 0) o.addProperty("region_id", e.parent());
            if (e.bic() != null) {
                o.addProperty("bic", e.bic());
                o.addProperty("mask_account", e.mask());
            }
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("List", a);
        return o;
    }

    private JsonObject provinces() {
        long region = num("RegionId");
        if (State.find(State.REGIONS, region) == null)
            throw new Fault(104, "Region not found", "المنطقة غير موجودة");
        return list(State.PROVINCES, region);
    }

    // ---- activation and settings

    private JsonObject activate(String subject, byte[] body, String signature) {
        Terminal t = s.terminals.get(subject);
        if (t == null) throw new Fault(100, "Unknown terminal number", "رقم الجهاز غير معروف");
        String secret = str("Secret");
        PublicKey key = parseKey("Key");
        if (!verify(key, body, signature)) throw badSignature();
        if (!secret.equals(t.activationCode))
            throw new Fault(102, "Wrong activation code", "رمز التفعيل غير صحيح");
        if (t.blocked) throw blocked();
        t.key = key;
        t.serial = str("Serial");
        System.out.println("terminal " + t.number + " activated (serial " + t.serial + ")");
        return settingsAnswer(t);
    }

    private JsonObject settingsAnswer(Terminal t) {
        JsonObject currency = new JsonObject();
        currency.addProperty("Brief", t.currencyBrief);
        currency.addProperty("Fractional", t.fractional);
        JsonObject allowed = new JsonObject();
        allowed.addProperty("Payment", !t.blocked);
        JsonObject limits = new JsonObject();
        limits.addProperty("Minimum", t.minimum);
        limits.addProperty("Maximum", t.maximum);
        JsonObject description = new JsonObject();
        description.addProperty("Business", t.business);
        description.addProperty("Shop", t.shop);
        description.addProperty("Address", t.address);
        description.addProperty("Phone", t.phone);
        description.addProperty("UniquePayCode", t.uniquePayCode);
        JsonObject settings = new JsonObject();
        settings.add("Currency", currency);
        State.Session open = t.openSession();
        settings.addProperty("Session", open == null ? 0 : open.number);
        settings.addProperty("Invoice", t.lastInvoice);
        settings.add("Allowed", allowed);
        settings.add("Limits", limits);
        settings.add("Description", description);
        JsonObject o = new JsonObject();
        o.add("Settings", settings);
        return o;
    }

    // ---- sessions

    private JsonObject sessionAnswer(long number) {
        JsonObject o = new JsonObject();
        o.addProperty("Session", number);
        return o;
    }

    private JsonObject openSession(Terminal t) {
        State.Session open = t.openSession();
        if (open != null)
            throw new Fault(108, "Session " + open.number + " is already open", "الجلسة " + open.number + " مفتوحة بالفعل");
        State.Session session = new State.Session(t.sessions.size() + 1);
        t.sessions.add(session);
        return sessionAnswer(session.number);
    }

    private JsonObject closeSession(Terminal t) {
        State.Session open = t.openSession();
        if (open == null) throw new Fault(108, "No session is open", "لا توجد جلسة مفتوحة");
        open.open = false;
        return sessionAnswer(open.number);
    }

    /** A payment or refund names no session (0) or the open one. */
    private long session(Terminal t) {
        long number = num("Session");
        State.Session open = t.openSession();
        if (number != 0 && (open == null || open.number != number))
            throw new Fault(108, "Session " + number + " is not open", "الجلسة " + number + " غير مفتوحة");
        return number;
    }

    // ---- invoices

    private Invoice newInvoice(Terminal t, String type, long ttlMinutes) {
        long number = num("Invoice");
        long session = session(t);
        long amount = num("Amount");
        if (number <= 0) throw invalid("Invoice");
        if (t.invoices.containsKey(number) || t.pendingRefunds.containsKey(number))
            throw new Fault(109, "Invoice number " + number + " is already used", "رقم الفاتورة " + number + " مستخدم بالفعل");
        if (amount < t.minimum || amount > t.maximum)
            throw new Fault(107, "The amount is outside the allowed limits", "المبلغ خارج الحدود المسموح بها");
        long now = System.currentTimeMillis();
        Invoice i = new Invoice(t.number, number, session, amount, type, now, now + ttlMinutes * MINUTE);
        t.invoices.put(number, i);
        t.lastInvoice = Math.max(t.lastInvoice, number);
        return i;
    }

    private JsonObject createMerchantQr(Terminal t) {
        long ttl = req.has("TTL") ? num("TTL") : 10;
        if (ttl <= 0) throw invalid("TTL");
        Invoice i = newInvoice(t, State.MERCHANT_QR, ttl);
        i.qr = "posqr://pay?pos=" + t.number + "&code=" + t.uniquePayCode + "&invoice=" + i.number + "&amount=" + i.amount;
        return receiptAnswer(i);
    }

    private JsonObject createCustomerQr(Terminal t) {
        String customer = required("QrCustomer");
        Invoice i = newInvoice(t, State.CUSTOMER_QR, 10);
        i.qr = customer;
        System.out.println("invoice " + i.number + " of terminal " + t.number + " awaits the customer's confirmation (pay " + i.number + ")");
        return receiptAnswer(i);
    }

    /** A pending invoice past its expiry becomes EXPIRED when it is next looked at. */
    static void refresh(Invoice i) {
        if (i.status == State.CREATED && System.currentTimeMillis() > i.expires) {
            i.status = State.EXPIRED;
            i.processed = i.expires;
            i.phone = null;
        }
    }

    /** A customer's wallet pays a pending invoice. */
    String pay(Invoice i, String type) {
        refresh(i);
        if (i.status != State.CREATED) return null;
        i.status = State.PAID;
        i.type = type;
        i.transaction = String.valueOf(100_000_000_000L + s.nextTransaction++);
        i.processed = System.currentTimeMillis();
        i.phone = null;
        return i.transaction;
    }

    private Invoice invoice(Terminal t, long number) {
        Invoice i = t.invoices.get(number);
        if (i == null) throw new Fault(104, "Invoice " + number + " not found", "الفاتورة " + number + " غير موجودة");
        refresh(i);
        return i;
    }

    private static Fault notPending() {
        return new Fault(110, "The invoice is not awaiting payment", "الفاتورة ليست بانتظار الدفع");
    }

    private JsonObject receipt(Invoice i) {
        refresh(i);
        JsonObject o = new JsonObject();
        o.addProperty("Invoice", i.number);
        o.addProperty("Session", i.session);
        o.addProperty("Status", i.status);
        o.addProperty("Amount", i.amount);
        o.addProperty("Type", i.type);
        o.addProperty("Transaction", i.transaction);
        o.addProperty("Created", i.created);
        o.addProperty("Expired", i.expires);
        o.addProperty("Processed", i.processed);
        o.addProperty("Pos", i.terminal);
        o.addProperty("Qr", i.qr);
        String description;
        if (i.type.equals(State.REFUND)) description = State.text(lang, "Refund", "استرداد");
        else if (i.status == State.PAID) description = State.text(lang, "Paid", "مدفوعة");
        else if (i.status == State.EXPIRED) description = State.text(lang, "Expired", "منتهية الصلاحية");
        else if (i.status == State.CANCELLED) description = State.text(lang, "Cancelled", "ملغاة");
        else description = State.text(lang, "Awaiting payment", "بانتظار الدفع");
        o.addProperty("Description", description);
        o.addProperty("Reference", i.reference);
        JsonObject error = new JsonObject();
        error.addProperty("Number", i.status == State.EXPIRED || i.status == State.CANCELLED ? 110 : 0);
        error.addProperty("Message", i.status == State.EXPIRED
                ? State.text(lang, "The invoice has expired", "انتهت صلاحية الفاتورة")
                : i.status == State.CANCELLED ? State.text(lang, "The invoice was cancelled", "تم إلغاء الفاتورة") : "");
        o.add("ReceiptError", error);
        return o;
    }

    private JsonObject receiptAnswer(Invoice i) {
        JsonObject o = new JsonObject();
        o.add("Receipt", receipt(i));
        return o;
    }

    private JsonObject getInvoice(Terminal t) {
        String transaction = req.has("Transaction") ? str("Transaction").trim() : "";
        if (!transaction.isEmpty()) {
            for (Invoice i : t.invoices.values())
                if (transaction.equals(i.transaction)) return receiptAnswer(i);
            throw new Fault(104, "Transaction " + transaction + " not found", "المعاملة " + transaction + " غير موجودة");
        }
        long number = num("Invoice");
        if (number <= 0) throw invalid("Invoice");
        return receiptAnswer(invoice(t, number));
    }

    private JsonObject cancelInvoice(Terminal t) {
        Invoice i = invoice(t, num("Invoice"));
        if (i.status != State.CREATED) throw notPending();
        i.status = State.CANCELLED;
        i.processed = System.currentTimeMillis();
        i.phone = null;
        return receiptAnswer(i);
    }

    // ---- phone payment

    private JsonObject createPhonePayment(Terminal t) {
        Invoice i = invoice(t, num("Invoice"));
        String phone = phoneOf(str("Phone"));
        String guid = required("Guid");
        if (i.status != State.CREATED || i.type.equals(State.REFUND)) throw notPending();
        String code = String.format("%06d", random.nextInt(1_000_000));
        State.PhoneOperation op = new State.PhoneOperation();
        op.number = s.nextOperation++;
        op.phone = phone;
        op.guid = guid;
        op.codeHash = hash(code);
        i.phone = op;
        s.lastSms = code;
        System.out.println("SMS to +" + phone + ": code " + code + " (terminal " + t.number + ", invoice " + i.number
                + ", operation " + op.number + ")");
        JsonObject o = new JsonObject();
        o.addProperty("PaySystem", "mobile_wallet");
        o.addProperty("OperationNumber", op.number);
        return o;
    }

    /** The app sends Base64(SHA-256(code as UTF-8)). */
    static String hash(String code) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject confirmPhonePayment(Terminal t) {
        Invoice i = invoice(t, num("Invoice"));
        long operation = num("OperationNumber");
        String phone = phoneOf(str("Phone"));
        String guid = str("Guid");
        String code = str("Code");
        State.PhoneOperation op = i.phone;
        if (op == null || op.number != operation)
            throw new Fault(104, "Operation " + operation + " not found", "العملية " + operation + " غير موجودة");
        if (!op.phone.equals(phone)) throw invalid("Phone");
        if (!op.guid.equals(guid)) throw invalid("Guid");
        if (i.status != State.CREATED) throw notPending();
        if (!op.codeHash.equals(code.trim())) {
            op.wrong++;
            int left = 3 - op.wrong;
            if (left <= 0) i.phone = null;
            throw new Fault(106, "Wrong SMS code, attempts left: " + left, "رمز الرسالة غير صحيح، المحاولات المتبقية: " + left);
        }
        int wrong = op.wrong;
        String transaction = pay(i, State.PHONE);
        JsonObject o = new JsonObject();
        o.addProperty("Abuse", wrong);
        o.addProperty("Transaction", transaction);
        return o;
    }

    // ---- history and Z-report

    private JsonObject getHistory(Terminal t) {
        long session = num("Session");
        long elements = num("Elements");
        long offset = num("Offset");
        if (elements <= 0 || elements > 100) throw invalid("Elements");
        if (offset < 0) throw invalid("Offset");
        List<Invoice> all = new ArrayList<>();
        for (Invoice i : t.invoices.values()) if (session == 0 || i.session == session) all.add(0, i);
        JsonObject o = new JsonObject();
        o.addProperty("Total", all.size());
        if (offset > 0 && offset >= all.size()) return o;
        JsonArray page = new JsonArray();
        for (long k = offset; k < Math.min(all.size(), offset + elements); k++) page.add(receipt(all.get((int) k)));
        o.add("Invoices", page);
        return o;
    }

    private String money(Terminal t, long amount) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(t.fractional)).toPlainString() + " " + t.currencyBrief;
    }

    private JsonObject getZReport(Terminal t) {
        long session = num("Session");
        boolean full = req.has("FullCount") && bool("FullCount");
        if (session == 0) {
            State.Session open = t.openSession();
            if (open != null) session = open.number;
            else if (!t.sessions.isEmpty()) session = t.sessions.get(t.sessions.size() - 1).number;
        } else if (session < 0 || session > t.sessions.size()) {
            throw new Fault(104, "Session " + session + " not found", "الجلسة " + session + " غير موجودة");
        }
        JsonObject currency = new JsonObject();
        currency.addProperty("Brief", t.currencyBrief);
        currency.addProperty("Fractional", t.fractional);
        StringBuilder text = new StringBuilder(State.text(lang, "Z-REPORT", "تقرير Z")).append('\n')
                .append(State.text(lang, "Terminal: ", "الجهاز: ")).append(t.number).append('\n')
                .append(State.text(lang, "Session: ", "الجلسة: ")).append(session).append('\n');
        JsonArray groups = new JsonArray();
        long count = 0, total = 0;
        for (String system : State.SYSTEMS) {
            long n = 0, sum = 0;
            for (Invoice i : t.invoices.values()) {
                refresh(i);
                if (i.session == session && i.status == State.PAID && i.type.equals(system)) {
                    n++;
                    sum += i.amount;
                }
            }
            count += n;
            total += system.equals(State.REFUND) ? -sum : sum;
            if (n == 0 && !full) continue;
            JsonObject g = new JsonObject();
            g.addProperty("System", system);
            g.addProperty("Description", State.systemName(lang, system));
            g.addProperty("Invoices", n);
            g.addProperty("Amount", sum);
            g.add("Currency", currency);
            groups.add(g);
            text.append(State.systemName(lang, system)).append(": ").append(n).append(" / ").append(money(t, sum)).append('\n');
        }
        text.append(State.text(lang, "Total: ", "المجموع: ")).append(count).append(" / ").append(money(t, total)).append('\n')
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonObject o = new JsonObject();
        o.addProperty("Session", session);
        o.addProperty("Invoices", count);
        o.addProperty("Amount", total);
        o.add("Groups", groups);
        o.addProperty("Receipt", text.toString());
        return o;
    }

    // ---- refunds

    private void checkRefundable(Invoice base) {
        if (base.type.equals(State.REFUND) || base.status != State.PAID || base.reference != 0)
            throw new Fault(111, "This receipt cannot be refunded", "لا يمكن استرداد هذا الإيصال");
    }

    private static JsonObject dataField(String name, String label, String data, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("ParameterName", label);
        o.addProperty("Data", data);
        o.addProperty("Type", type);
        o.addProperty("MinLength", 0);
        o.addProperty("MaxLength", 0);
        return o;
    }

    private JsonObject refundReceiptInit(Terminal t) {
        Invoice base = invoice(t, num("Invoice"));
        long session = session(t);
        checkRefundable(base);
        State.Refund refund = null;
        for (State.Refund r : t.pendingRefunds.values()) if (r.base == base.number) refund = r;
        if (refund == null) {
            refund = new State.Refund();
            refund.base = base.number;
            refund.number = ++t.lastInvoice;
            refund.amount = base.amount;
            t.pendingRefunds.put(refund.number, refund);
        }
        refund.session = session;
        JsonArray fields = new JsonArray();
        fields.add(dataField("Invoice", State.text(lang, "Invoice", "الفاتورة"), String.valueOf(base.number), "int"));
        fields.add(dataField("Transaction", State.text(lang, "Transaction", "المعاملة"), base.transaction, "string"));
        fields.add(dataField("Date", State.text(lang, "Paid at", "تاريخ الدفع"),
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(base.processed)), "date"));
        fields.add(dataField("PaymentType", State.text(lang, "Payment type", "طريقة الدفع"), State.systemName(lang, base.type), "string"));
        JsonObject o = new JsonObject();
        o.add("Parameters", fields);
        o.addProperty("BaseInvoice", base.number);
        o.addProperty("RefundInvoice", refund.number);
        o.addProperty("Amount", refund.amount);
        return o;
    }

    private JsonObject refundReceiptConfirm(Terminal t) {
        long baseNumber = num("BaseInvoice");
        long number = num("RefundInvoice");
        State.Refund refund = t.pendingRefunds.get(number);
        if (refund == null || refund.base != baseNumber)
            throw new Fault(104, "Refund " + number + " not found", "الاسترداد " + number + " غير موجود");
        Invoice base = invoice(t, baseNumber);
        State.Session open = t.openSession();
        if (refund.session != 0 && (open == null || open.number != refund.session))
            throw new Fault(108, "Session " + refund.session + " is not open", "الجلسة " + refund.session + " غير مفتوحة");
        t.pendingRefunds.remove(number);
        checkRefundable(base);
        long now = System.currentTimeMillis();
        Invoice r = new Invoice(t.number, number, refund.session, refund.amount, State.REFUND, now, now);
        r.status = State.PAID;
        r.transaction = String.valueOf(100_000_000_000L + s.nextTransaction++);
        t.invoices.put(number, r);
        base.reference = number;
        System.out.println("invoice " + baseNumber + " of terminal " + t.number + " refunded by receipt " + number);
        JsonObject o = new JsonObject();
        o.addProperty("RefundInvoice", number);
        o.addProperty("Amount", refund.amount);
        return o;
    }

    private JsonObject refundReceiptCancel(Terminal t) {
        long number = num("InvoiceCancelID");
        if (t.pendingRefunds.remove(number) == null)
            throw new Fault(104, "Refund " + number + " not found", "الاسترداد " + number + " غير موجود");
        return new JsonObject();
    }

    // ---- self-registration

    private JsonObject createSelfRegistration(byte[] body, String signature) {
        String nationalId = required("NationalId");
        String gsm = phoneOf(str("GSM"));
        long docType = num("DocTypeId");
        if (State.find(State.DOCUMENT_TYPES, docType) == null) throw invalid("DocTypeId");
        PublicKey key = parseKey("PublicKey");
        if (!verify(key, body, signature)) throw badSignature();
        State.Registration r = null;
        for (State.Registration x : s.registrations.values())
            if (x.docType == docType && x.nationalId.equals(nationalId)) r = x;
        if (r == null) {
            r = new State.Registration();
            r.id = String.valueOf(9_000_000_000_000_000L + s.nextRegistration++);
            r.nationalId = nationalId;
            r.docType = docType;
            s.registrations.put(r.id, r);
        }
        r.gsm = gsm;
        r.key = key;
        System.out.println("self-registration " + r.id + " for document " + nationalId + ", phone +" + gsm);
        JsonObject o = new JsonObject();
        o.addProperty("SelfRegId", r.id);
        return o;
    }

    /** Mask symbols: 9 a digit, a a letter, - a fixed separator, anything else a digit or letter. */
    static boolean matchesMask(String value, String mask) {
        String v = value.replaceAll("[\\s-]", ""), m = mask.replace("-", "");
        if (v.length() != m.length()) return false;
        for (int k = 0; k < m.length(); k++) {
            char c = v.charAt(k), slot = m.charAt(k);
            boolean ok = slot == '9' ? c >= '0' && c <= '9' : slot == 'a' ? Character.isLetter(c) : Character.isLetterOrDigit(c);
            if (!ok) return false;
        }
        return true;
    }

    private JsonObject submitRegistration(String subject, byte[] body, String signature) {
        State.Registration r = s.registrations.get(subject);
        if (r == null) throw new Fault(100, "Unknown self-registration", "طلب التسجيل غير معروف");
        if (!verify(r.key, body, signature)) throw badSignature();
        if (r.submitted) throw new Fault(112, "The registration was already submitted", "تم إرسال طلب التسجيل مسبقاً");
        long regionId = num("RegionId");
        if (State.find(State.REGIONS, regionId) == null) throw invalid("RegionId");
        Entry province = State.find(State.PROVINCES, num("ProvinceId"));
        if (province == null || province.parent() != regionId) throw invalid("ProvinceId");
        Entry job = State.find(State.JOB_TYPES, num("MerchTypeId"));
        if (job == null) throw invalid("MerchTypeId");
        Entry bank = State.find(State.BANKS, num("BankId"));
        if (bank == null) throw invalid("BankId");
        String shop = required("ShopName");
        required("Address");
        required("Owner");
        String email = req.has("Email") ? str("Email").trim() : "";
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) throw invalid("Email");
        if (!matchesMask(str("BankAccount"), bank.mask())) throw invalid("BankAccount");
        JsonElement docs = field("Documents");
        if (!docs.isJsonArray() || docs.getAsJsonArray().size() < 1 || docs.getAsJsonArray().size() > 5)
            throw invalid("Documents");
        long size = 0;
        for (JsonElement d : docs.getAsJsonArray()) {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(d.getAsString());
            } catch (RuntimeException e) {
                throw invalid("Documents");
            }
            if (image.length < 3 || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8) throw invalid("Documents");
            size += image.length;
        }
        if (size > 10_000_000) throw invalid("Documents");
        System.out.println("self-registration " + r.id + " submitted: " + shop + ", "
                + job.en() + ", " + province.en() + ", bank " + bank.en() + ", " + docs.getAsJsonArray().size() + " photo(s)");
        r.submitted = true;
        r.application = req;
        return new JsonObject();
    }
}
