package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the pen-pal part of the letters backend: the caller's pen pals, one pen pal's
 * profile, and the letters a user wrote to the square. Pen pals are the users with whom the caller
 * exchanged replies (Letters), in the order they became pen pals.
 */
public class PenPals {
    private static final String LETTER = "/jusafe-business/business/letter/";
    private final Letters letters;
    private final Blacklist blacklist;

    PenPals(Backend backend) {
        letters = backend.letters;
        blacklist = backend.blacklist;
        backend.route(LETTER + "getFriendsList", true, call -> new Backend.Counted(new ArrayList<>(pals(call).values())));
        backend.route(LETTER + "getFriendsInfo", true, call -> {
            Map<String, Object> pal = pals(call).get(call.param("friendUserId"));
            if (pal == null) {
                throw new Backend.Fail("笔友不存在");
            }
            return pal;
        });
        // A user's letters to the square, newest first; none of a user the caller blocked
        backend.route(LETTER + "getLetterListByUserId", true, call -> {
            int userId = Integer.parseInt(call.required("userId", "用户不存在"));
            Accounts.User author = letters.users.get(userId);
            return Backend.page(letters.cards(call, l -> l.letterType.equals("0") && l.userId == userId
                    && !blacklist.blocks(call.user, author), Comparator.comparingInt((Letters.Letter l) -> -l.id)), call);
        });
    }

    /** The caller's pen pals by juId, as the app's friend beans read them. */
    private Map<String, Map<String, Object>> pals(Backend.Call call) {
        int me = Integer.parseInt(call.user.juId);
        Map<String, Map<String, Object>> pals = new LinkedHashMap<>();
        for (Letters.Letter l : letters.letters) {
            if (l.deleted || !l.letterType.equals("1") || l.userId != me && l.toUserId != me) {
                continue;
            }
            Accounts.User pal = letters.users.get(l.userId == me ? l.toUserId : l.userId);
            pals.computeIfAbsent(pal.juId, id -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("friendsUserId", Integer.parseInt(pal.juId));
                row.put("xmppId", pal.xmppUserId);
                row.put("penName", letters.pen(pal).penName);
                row.put("nickName", pal.nickName);
                row.put("picUrl", pal.picUrl);
                row.put("juId", pal.juId);
                row.put("createTime", l.createTime);
                return row;
            });
        }
        return pals;
    }
}
