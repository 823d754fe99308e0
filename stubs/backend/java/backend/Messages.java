package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the notification part of the backend: the messages a user gets when something
 * happens to one of their letters (Letters tells: a reply, a like), listed by date, newest first,
 * and their read mark.
 */
public class Messages {

    /** One message; the JSON names are those of the app's XiaoXiBean. */
    public static class Message {
        public String id;
        /** The juId of the user it is for. */
        public transient int userId;
        public String content;
        public String createTime;
        /** 0 until the user opens it. */
        public int readStatus;
        /** "0": about the user's letter that letterId names. */
        public String type = "0";
        public int letterId;
        public int tempId;
    }

    public final List<Message> messages = new ArrayList<>();

    Messages(Backend backend) {
        backend.route("/jusafe-business/business/notification/getLetterNotificationList", true, call -> {
            int me = Integer.parseInt(call.user.juId);
            List<Message> mine = new ArrayList<>();
            for (Message m : messages) {
                if (m.userId == me) {
                    mine.add(0, m);
                }
            }
            mine.sort(Comparator.comparing((Message m) -> m.createTime, Collections.reverseOrder()));
            Map<String, List<Message>> byDate = new LinkedHashMap<>();
            for (Message m : mine) {
                byDate.computeIfAbsent(m.createTime.substring(0, 10), d -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            byDate.forEach((date, list) -> {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("time", date);
                group.put("list", list);
                groups.add(group);
            });
            return new Backend.Counted(groups);
        });
        // The app marks a message read by its id alone, without the user's token
        backend.route("/jusafe-business/cloudPay/read", false, call -> {
            String id = call.required("id", "消息不存在");
            for (Message m : messages) {
                if (m.id.equals(id)) {
                    m.readStatus = 1;
                    return null;
                }
            }
            throw new Backend.Fail("消息不存在");
        });
    }

    /** Tells user to that user by did something to their letter; a user is not told of their own doing. */
    void tell(int to, int by, String content, int letterId) {
        if (to == by) {
            return;
        }
        Message m = new Message();
        m.id = UUID.randomUUID().toString().replace("-", "");
        m.userId = to;
        m.content = content;
        m.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        m.letterId = letterId;
        messages.add(m);
    }
}
