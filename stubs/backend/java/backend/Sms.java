package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the SMS gateway behind /jusafe-third-party/third/sms/sendMessage: it makes a
 * random code for a mobile number, sends it (to the log, and to the outbox that tests read) and
 * checks it once when an account endpoint asks.
 */
public class Sms {
    private static final long VALID_MILLIS = 5 * 60 * 1000;

    /** One sent message. */
    public static class Message {
        public final String mobile;
        public final String text;

        Message(String mobile, String text) {
            this.mobile = mobile;
            this.text = text;
        }
    }

    /** Every message sent, oldest first. */
    public final List<Message> outbox = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Sms(Backend backend) {
        backend.route("/jusafe-third-party/third/sms/sendMessage", false, call -> {
            String mobile = call.required("phone", "请输入手机号");
            if (!mobile.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            send(mobile);
            return null;
        });
    }

    private synchronized void send(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        expiries.put(mobile, System.currentTimeMillis() + VALID_MILLIS);
        Message message = new Message(mobile, "您的验证码是" + code + "，5分钟内有效，请勿告诉他人。");
        outbox.add(message);
        Backend.log("SMS to " + mobile + ": " + message.text);
    }

    /** Uses up the code last sent to this number; a wrong, used or expired code is refused. */
    public synchronized void check(String mobile, String code) {
        Long expiry = expiries.get(mobile);
        if (expiry == null || System.currentTimeMillis() > expiry || !code.equals(codes.get(mobile))) {
            throw new Backend.Fail("验证码错误或已失效");
        }
        codes.remove(mobile);
        expiries.remove(mobile);
    }
}
