// Stand-in for the POS server: the stub server's in-memory state (terminals, sessions, invoices,
// refunds, self-registrations), its directories and its texts in English and Arabic.
package posserver;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final int CREATED = 0, PAID = 1, EXPIRED = 8, CANCELLED = 9;
    static final String MERCHANT_QR = "merchant_qr", CUSTOMER_QR = "customer_qr",
            PHONE = "phone_merchant_qr", REFUND = "payment_refund";
    static final String[] SYSTEMS = {MERCHANT_QR, CUSTOMER_QR, PHONE, REFUND};

    static final class Terminal {
        final String number;
        String activationCode;
        PublicKey key;
        String serial = "";
        boolean blocked;
        String business = "Demo Trading LLC", shop, address = "Damascus, Al-Hamra Street 12",
                phone = "963911000000", uniquePayCode;
        String currencyBrief = "SYP";
        int fractional = 100;
        long minimum = 100, maximum = 50_000_000;
        long lastInvoice;
        final List<Session> sessions = new ArrayList<>();
        final LinkedHashMap<Long, Invoice> invoices = new LinkedHashMap<>();
        final Map<Long, Refund> pendingRefunds = new HashMap<>();

        Terminal(String number, String activationCode) {
            this.number = number;
            this.activationCode = activationCode;
            String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
            shop = "Shop " + tail;
            uniquePayCode = "UPC" + tail;
        }

        Session openSession() {
            for (Session s : sessions) if (s.open) return s;
            return null;
        }
    }

    static final class Session {
        final long number;
        boolean open = true;

        Session(long number) {
            this.number = number;
        }
    }

    static final class Invoice {
        final String terminal;
        final long number, session, amount, created, expires;
        String type, qr = "", transaction = "";
        int status = CREATED;
        long processed, reference;
        PhoneOperation phone;

        Invoice(String terminal, long number, long session, long amount, String type, long created, long expires) {
            this.terminal = terminal;
            this.number = number;
            this.session = session;
            this.amount = amount;
            this.type = type;
            this.created = created;
            this.expires = expires;
            this.processed = created;
        }
    }

    static final class PhoneOperation {
        long number;
        String phone, guid, codeHash;
        int wrong;
    }

    static final class Refund {
        long base, number, session, amount;
    }

    static final class Registration {
        String id, nationalId, gsm;
        long docType;
        PublicKey key;
        boolean submitted;
        com.google.gson.JsonObject application;
    }

    /** One directory row: id, English and Arabic name, and the extra columns some lists have. */
    record Entry(long id, String en, String ar, long parent, String bic, String mask) {
        String name(String lang) {
            return text(lang, en, ar);
        }
    }

    static final List<Entry> DOCUMENT_TYPES = List.of(
            new Entry(1, "National ID card", "بطاقة الهوية الوطنية", 0, null, null),
            new Entry(2, "Passport", "جواز السفر", 0, null, null),
            new Entry(3, "Residence permit", "بطاقة الإقامة", 0, null, null));
    static final List<Entry> JOB_TYPES = List.of(
            new Entry(1, "Grocery", "بقالة", 0, null, null),
            new Entry(2, "Restaurant", "مطعم", 0, null, null),
            new Entry(3, "Pharmacy", "صيدلية", 0, null, null),
            new Entry(4, "Clothing store", "متجر ملابس", 0, null, null),
            new Entry(5, "Electronics", "إلكترونيات", 0, null, null));
    static final List<Entry> REGIONS = List.of(
            new Entry(1, "Damascus", "دمشق", 0, null, null),
            new Entry(2, "Aleppo", "حلب", 0, null, null),
            new Entry(3, "Homs", "حمص", 0, null, null),
            new Entry(4, "Latakia", "اللاذقية", 0, null, null));
    static final List<Entry> PROVINCES = List.of(
            new Entry(11, "Old City", "المدينة القديمة", 1, null, null),
            new Entry(12, "Mazzeh", "المزة", 1, null, null),
            new Entry(21, "Jabal Saman", "جبل سمعان", 2, null, null),
            new Entry(22, "Azaz", "أعزاز", 2, null, null),
            new Entry(31, "Homs", "حمص", 3, null, null),
            new Entry(32, "Tadmur", "تدمر", 3, null, null),
            new Entry(41, "Latakia", "اللاذقية", 4, null, null),
            new Entry(42, "Jableh", "جبلة", 4, null, null));
    static final List<Entry> BANKS = List.of(
            new Entry(1, "First Commercial Bank", "البنك التجاري الأول", 0, "FCBKSYDA", "9999-9999-99"),
            new Entry(2, "National Savings Bank", "بنك الادخار الوطني", 0, "NSBKSYDA", "aaa-999999"),
            new Entry(3, "Cooperative Bank", "المصرف التعاوني", 0, "COOPSYDA", "99-999999-999"));

    static Entry find(List<Entry> list, long id) {
        for (Entry e : list) if (e.id == id) return e;
        return null;
    }

    final Map<String, Terminal> terminals = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    long nextOperation = 500_001, nextTransaction = 1, nextRegistration = 1;
    int appVersion = 1;
    boolean mandatory;
    String link = "http://127.0.0.1:18085/pos.apk";
    String lastSms;

    /** The key a subject registered, from activation or self-registration; null if none. */
    PublicKey keyOf(String subject) {
        Terminal t = terminals.get(subject);
        if (t != null && t.key != null) return t.key;
        Registration r = registrations.get(subject);
        return r == null ? null : r.key;
    }

    static String text(String lang, String en, String ar) {
        return "ar".equals(lang) ? ar : en;
    }

    static String systemName(String lang, String type) {
        switch (type) {
            case MERCHANT_QR: return text(lang, "Merchant QR", "رمز QR للتاجر");
            case CUSTOMER_QR: return text(lang, "Customer QR", "رمز QR للعميل");
            case PHONE: return text(lang, "Phone payment", "الدفع بالهاتف");
            default: return text(lang, "Refunds", "المبالغ المستردة");
        }
    }

    /** An answer with a non-zero ErrorNumber; the message goes out in the request's language. */
    static final class Fault extends RuntimeException {
        final int number;
        final String en, ar;

        Fault(int number, String en, String ar) {
            super(en);
            this.number = number;
            this.en = en;
            this.ar = ar;
        }
    }
}
