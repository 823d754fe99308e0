package backend;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the letters (界友) part of the backend: the letters users write to the square, the
 * replies between users, likes, collections, reports and blocks, the mailbox, and each user's pen
 * name and letter paper. Endpoints under /jusafe-business/business/letter, plus
 * /jusafe-business/black/blackUser and the pen-name calls of /jusafe-jaxUser. The letter papers
 * and the report types are reference data, read from backend/letter-papers.json (each paper's
 * image is a seed file under backend/papers/) and backend/letter-complaint-types.json.
 */
public class Letters {
    private static final String LETTER = "/jusafe-business/business/letter/";

    /** A letter as the backend keeps it; userId and toUserId are users' juIds. */
    public static class Letter {
        public int id;
        /** "0": a letter to the square; "1": a reply to another letter, to one user. */
        public String letterType;
        public int userId;
        public int toUserId;
        public String toUser;
        public String penName;
        public String letterContent;
        public String location;
        public double latitude;
        public double longitude;
        public String writingPaperUrl;
        public String createTime;
        /** The letter a reply answers. */
        public int replyId;
        /** 1: the reply shows in the answered letter's reply list to everyone. */
        public int openStatus;
        /** 0 until the addressee of a reply has opened it. */
        public int readStatus;
        public final Set<Integer> likedBy = new LinkedHashSet<>();
        public final Set<Integer> collectedBy = new LinkedHashSet<>();
        public boolean deleted;
    }

    /** A report of a letter. */
    public static class Complaint {
        public int userId;
        public int letterId;
        public int complaintTypeId;
        public String complaintContent;
    }

    /** A user's pen name and the id of the letter paper they chose. */
    public static class Pen {
        public String penName = "";
        public int paperId;
    }

    static class Paper {
        int id;
        String picUrl;
    }

    static class ComplaintType {
        int id;
        String typeName;
    }

    public final List<Letter> letters = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    private final Map<Integer, Pen> pens = new HashMap<>();
    /** Every user that has called a letter endpoint, by juId. */
    final Map<Integer, Accounts.User> users = new HashMap<>();
    /** Where each user last wrote from: {latitude, longitude}. */
    private final Map<Integer, double[]> located = new HashMap<>();
    private final List<Paper> papers = Backend.seed("letter-papers.json", new TypeToken<List<Paper>>() {});
    private final List<ComplaintType> complaintTypes =
            Backend.seed("letter-complaint-types.json", new TypeToken<List<ComplaintType>>() {});
    private final Blacklist blacklist;
    private int lastId;

    Letters(Backend backend) {
        blacklist = backend.blacklist;
        papers.forEach(paper -> backend.uploads.keepSeed(paper.picUrl));
        route(backend, LETTER + "write", call -> {
            letters.add(newLetter(call, "0"));
            return null;
        });
        route(backend, LETTER + "writeBack", call -> {
            Letter answered = visible(call, "replyId");
            int to = Integer.parseInt(call.required("toUserId", "收信人不存在"));
            if (!users.containsKey(to)) {
                throw new Backend.Fail("收信人不存在");
            }
            Letter reply = newLetter(call, "1");
            reply.toUserId = to;
            reply.replyId = answered.id;
            reply.openStatus = "1".equals(call.param("openStatus")) ? 1 : 0;
            letters.add(reply);
            backend.messages.tell(answered.userId, reply.userId, reply.penName + "回复了你的信件", answered.id);
            return null;
        });
        // The square: letters to the square but those of users the caller blocked, in the order
        // they were written (orderModel "1": newest first)
        route(backend, LETTER + "getLetterList", call -> {
            int me = me(call);
            boolean descending = "1".equals(call.param("orderModel"));
            Comparator<Letter> byTime = Comparator.comparingInt(l -> l.id);
            return Backend.page(cards(call, l -> l.letterType.equals("0")
                    && !blacklist.blocks(call.user, users.get(l.userId)),
                    descending ? byTime.reversed() : byTime), call);
        });
        route(backend, LETTER + "clickLiked", call -> {
            Letter letter = visible(call, "letterId");
            boolean liked = letter.likedBy.contains(me(call));
            mark(letter.likedBy, me(call), call.param("likeStatus"));
            if (!liked && letter.likedBy.contains(me(call))) {
                backend.messages.tell(letter.userId, me(call), pen(call.user).penName + "赞了你的信件", letter.id);
            }
            return null;
        });
        route(backend, LETTER + "clickCollected", call -> {
            Letter letter = visible(call, "letterId");
            mark(letter.collectedBy, me(call), call.param("collectStatus"));
            return null;
        });
        route(backend, LETTER + "delLetter", call -> {
            Letter letter = visible(call, "letterId");
            if (letter.userId != me(call)) {
                throw new Backend.Fail("只能删除自己的信件");
            }
            letter.deleted = true;
            return null;
        });
        route(backend, LETTER + "getLetterComplaintTypeList", call -> complaintTypes);
        route(backend, LETTER + "litterComplaint", call -> {
            Letter letter = visible(call, "letterId");
            int typeId = Integer.parseInt(call.required("complaintTypeId", "请选择举报类型"));
            if (complaintTypes.stream().noneMatch(t -> t.id == typeId)) {
                throw new Backend.Fail("请选择举报类型");
            }
            Complaint complaint = new Complaint();
            complaint.userId = me(call);
            complaint.letterId = letter.id;
            complaint.complaintTypeId = typeId;
            complaint.complaintContent = call.param("complaintContent");
            complaints.add(complaint);
            return null;
        });
        route(backend, "/jusafe-business/black/blackUser", call -> {
            Accounts.User victim = users.get(Integer.parseInt(call.required("victimId", "请选择要拉黑的用户")));
            if (victim == null) {
                throw new Backend.Fail("用户不存在");
            }
            blacklist.block(call.user, victim, pen(victim).penName);
            return null;
        });
        // letterType "0": replies I received, "1": replies I wrote, "2": my letters to the square,
        // "3": letters I liked or collected
        route(backend, LETTER + "getLetterBox", call -> {
            int me = me(call);
            String box = call.param("letterType");
            Predicate<Letter> in;
            if (box.equals("0")) {
                in = l -> l.letterType.equals("1") && l.toUserId == me;
            } else if (box.equals("1")) {
                in = l -> l.letterType.equals("1") && l.userId == me;
            } else if (box.equals("2")) {
                in = l -> l.letterType.equals("0") && l.userId == me;
            } else if (box.equals("3")) {
                in = l -> l.likedBy.contains(me) || l.collectedBy.contains(me);
            } else {
                throw new Backend.Fail("信箱类型错误");
            }
            return Backend.page(cards(call, in, Comparator.comparingInt((Letter l) -> l.id).reversed()), call);
        });
        route(backend, LETTER + "getLetterInfo", call -> {
            Letter letter = visible(call, "letterId");
            if (letter.toUserId == me(call)) {
                letter.readStatus = 1;
            }
            return card(letter, me(call));
        });
        // The replies a letter received that the caller may see: the public ones, and their own
        route(backend, LETTER + "getLetterReplyList", call -> {
            Letter letter = visible(call, "letterId");
            return Backend.page(cards(call, l -> l.replyId == letter.id && l.letterType.equals("1"),
                    Comparator.comparingInt(l -> l.id)), call);
        });
        // A letter of the caller's own with the replies it received
        route(backend, LETTER + "getSentInfo", call -> {
            Letter letter = visible(call, "letterId");
            if (letter.userId != me(call)) {
                throw new Backend.Fail("信件不存在");
            }
            Map<String, Object> sent = card(letter, me(call));
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Letter reply : letters) {
                if (!reply.deleted && reply.replyId == letter.id && reply.letterType.equals("1")) {
                    Map<String, Object> row = threadRow(reply, me(call));
                    row.put("userId", reply.toUserId);
                    row.put("fromUserId", reply.userId);
                    replies.add(0, row);
                }
            }
            sent.put("replyLetters", replies);
            return sent;
        });
        // A reply and the letters the two users exchanged, oldest first
        route(backend, LETTER + "getReplyInfo", call -> {
            int me = me(call);
            Letter letter = visible(call, "letterId");
            int to = Integer.parseInt(call.required("toUserId", "参数错误"));
            int from = Integer.parseInt(call.required("fromUserId", "参数错误"));
            if (me != to && me != from) {
                throw new Backend.Fail("信件不存在");
            }
            if (letter.toUserId == me) {
                letter.readStatus = 1;
            }
            Map<String, Object> info = card(letter, me);
            List<Map<String, Object>> thread = new ArrayList<>();
            for (Letter l : letters) {
                if (!l.deleted && l.letterType.equals("1")
                        && (l.userId == to && l.toUserId == from || l.userId == from && l.toUserId == to)) {
                    thread.add(threadRow(l, me));
                }
            }
            info.put("writeAndReply", thread);
            return info;
        });
        // True while the caller has not yet answered this letter
        route(backend, LETTER + "isFirstReply", call -> {
            int me = me(call);
            int letterId = Integer.parseInt(call.required("letterId", "信件不存在"));
            return letters.stream().noneMatch(l -> !l.deleted && l.userId == me && l.replyId == letterId);
        });
        route(backend, LETTER + "appGetPaperList", call -> papers.stream().map(p -> served(call, p)).collect(Collectors.toList()));
        route(backend, "/jusafe-jaxUser/user/jaxuser/judgeUserIsSetPenName", call -> {
            Pen pen = pen(call.user);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("penName", pen.penName);
            answer.put("picUrl", call.user.picUrl);
            answer.put("paperUrl", paperUrl(call, pen.paperId));
            return answer;
        });
    }

    /** The pen-name part of the user's base information (saveUserBaseInfo, served by Accounts). */
    synchronized void savePen(Backend.Call call) {
        Pen pen = pen(call.user);
        String paperId = call.param("paperId");
        if (!paperId.isEmpty() && papers.stream().noneMatch(p -> String.valueOf(p.id).equals(paperId))) {
            throw new Backend.Fail("信纸不存在");
        }
        if (!call.param("penName").isEmpty()) {
            pen.penName = call.param("penName");
        }
        if (!paperId.isEmpty()) {
            pen.paperId = Integer.parseInt(paperId);
        }
    }

    /** The pen name and paper of a user ("" and none until they set them). */
    public synchronized Pen pen(Accounts.User user) {
        return pens.computeIfAbsent(Integer.parseInt(user.juId), k -> new Pen());
    }

    private void route(Backend backend, String path, Backend.Handler handler) {
        backend.route(path, true, call -> {
            users.put(me(call), call.user);
            return handler.handle(call);
        });
    }

    private static int me(Backend.Call call) {
        return Integer.parseInt(call.user.juId);
    }

    private Letter newLetter(Backend.Call call, String letterType) {
        Letter letter = new Letter();
        letter.letterContent = call.required("letterContent", "请填写信件内容");
        letter.id = ++lastId;
        letter.letterType = letterType;
        letter.userId = me(call);
        letter.toUser = call.param("toUser");
        letter.penName = call.param("penName").isEmpty() ? pen(call.user).penName : call.param("penName");
        letter.location = call.param("location");
        letter.latitude = number(call.param("latitude"));
        letter.longitude = number(call.param("longitude"));
        letter.writingPaperUrl = call.param("writingPaperUrl");
        letter.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (letter.latitude != 0 || letter.longitude != 0) {
            located.put(letter.userId, new double[]{letter.latitude, letter.longitude});
        }
        return letter;
    }

    private static double number(String value) {
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * The letter whose id the call names under this parameter, if the caller may see it: a letter
     * to the square, a reply they wrote or received, or a public reply.
     */
    private Letter visible(Backend.Call call, String param) {
        String id = call.required(param, "信件不存在");
        int me = me(call);
        for (Letter letter : letters) {
            if (String.valueOf(letter.id).equals(id) && !letter.deleted && mayRead(letter, me)) {
                return letter;
            }
        }
        throw new Backend.Fail("信件不存在");
    }

    private static boolean mayRead(Letter letter, int me) {
        return letter.letterType.equals("0") || letter.openStatus == 1 || letter.userId == me || letter.toUserId == me;
    }

    /** status is the state before the tap: "0" (not yet) adds the user, anything else removes them. */
    private static void mark(Set<Integer> users, int me, String status) {
        if ("0".equals(status)) {
            users.add(me);
        } else {
            users.remove(me);
        }
    }

    /** The letters the caller may see that pass the filter and the search, as list records. */
    List<Map<String, Object>> cards(Backend.Call call, Predicate<Letter> filter, Comparator<Letter> order) {
        int me = me(call);
        String search = call.param("search");
        return letters.stream()
                .filter(l -> !l.deleted && mayRead(l, me) && filter.test(l))
                .filter(l -> search.isEmpty() || l.letterContent.contains(search)
                        || l.penName.contains(search) || l.toUser.contains(search))
                .sorted(order)
                .map(l -> card(l, me))
                .collect(Collectors.toList());
    }

    /** A letter as the app's letter beans read it, seen by user me. */
    private Map<String, Object> card(Letter letter, int me) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", letter.id);
        card.put("userId", letter.userId);
        card.put("toUserId", letter.toUserId);
        card.put("toUser", letter.toUser);
        card.put("penName", letter.penName);
        card.put("letterContent", letter.letterContent);
        card.put("location", letter.location);
        card.put("createTime", letter.createTime);
        card.put("writingPaperUrl", letter.writingPaperUrl);
        Accounts.User author = users.get(letter.userId);
        card.put("avatar", author == null ? "" : author.picUrl);
        card.put("distance", distance(located.get(me), letter));
        card.put("likeCount", letter.likedBy.size());
        card.put("isLike", letter.likedBy.contains(me) ? 1 : 0);
        card.put("isCollect", letter.collectedBy.contains(me) ? 1 : 0);
        // 0 marks the caller's own letter
        card.put("isMyself", letter.userId == me ? 0 : 1);
        card.put("readStatus", readStatus(letter, me));
        return card;
    }

    /** 0 for a reply the caller received and has not opened, or a letter of theirs with such replies. */
    private int readStatus(Letter letter, int me) {
        if (letter.toUserId == me) {
            return letter.readStatus;
        }
        boolean unreadReply = letters.stream().anyMatch(r -> !r.deleted && r.replyId == letter.id
                && r.toUserId == me && r.readStatus == 0);
        return letter.userId == me && unreadReply ? 0 : 1;
    }

    /** One letter of an exchange, as the app's reply rows read it. */
    private Map<String, Object> threadRow(Letter letter, int me) {
        Map<String, Object> row = card(letter, me);
        row.put("letterId", letter.id);
        row.put("userPenName", letter.penName);
        row.put("content", letter.letterContent);
        return row;
    }

    /** Kilometres, one decimal, between where the caller last wrote from and where the letter was written; 0 when either is unknown. */
    private static double distance(double[] from, Letter letter) {
        if (from == null || letter.latitude == 0 && letter.longitude == 0) {
            return 0;
        }
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(letter.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(letter.longitude - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(km * 10) / 10.0;
    }

    private String paperUrl(Backend.Call call, int paperId) {
        return papers.stream().filter(p -> p.id == paperId).map(p -> served(call, p).picUrl).findFirst().orElse("");
    }

    /** The paper as the app sees it: its image (a seed file) at this backend's own address. */
    private static Paper served(Backend.Call call, Paper seed) {
        Paper paper = new Paper();
        paper.id = seed.id;
        paper.picUrl = call.origin + Uploads.PATH + seed.picUrl;
        return paper;
    }
}
