package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's feedback store (/jusafe-business/business/adviceFeedback/create):
 * its type (1 product suggestion, 2 report, 3 bug, 4 other), text and the addresses of its
 * uploaded pictures.
 */
public class Feedback {
    /** One feedback as the backend keeps it. */
    public static class Entry {
        public final String type;
        public final String content;
        public final List<String> pictures;
        public final String createTime;

        Entry(String type, String content, List<String> pictures) {
            this.type = type;
            this.content = content;
            this.pictures = pictures;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }
    }

    private final Map<Accounts.User, List<Entry>> byUser = new HashMap<>();

    Feedback(Backend backend) {
        backend.route("/jusafe-business/business/adviceFeedback/create", true, call -> {
            String type = call.required("type", "请选择反馈类型");
            if (!type.matches("[1-4]")) {
                throw new Backend.Fail("反馈类型不正确");
            }
            String content = call.required("feedbackContent", "请输入反馈内容");
            List<String> pictures = new ArrayList<>();
            for (String picture : Arrays.asList(call.param("feedbackPic").split(","))) {
                if (!picture.trim().isEmpty()) {
                    pictures.add(picture.trim());
                }
            }
            of(call.user).add(new Entry(type, content, pictures));
            return null;
        });
    }

    /** A user's feedback, oldest first. */
    public synchronized List<Entry> of(Accounts.User user) {
        return byUser.computeIfAbsent(user, u -> new ArrayList<>());
    }
}
