package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's blacklists (/jusafe-business/black/...): whom each user has blocked,
 * newest first, with the pen name they were blocked under. The letters' block endpoint and the
 * tests add to it through block() and ask it through blocks().
 */
public class Blacklist {
    /** A user's blocked users, each with its pen name; the newest is last. */
    private final Map<Accounts.User, LinkedHashMap<Accounts.User, String>> byUser = new HashMap<>();

    Blacklist(Backend backend) {
        backend.route("/jusafe-business/black/blackList", true, call -> Backend.page(records(call.user), call));
        backend.route("/jusafe-business/black/unBlack", true, call -> {
            String victimId = call.required("victimId", "请选择要移出的用户");
            if (!blocked(call.user).keySet().removeIf(victim -> victim.juId.equals(victimId))) {
                throw new Backend.Fail("该用户不在黑名单中");
            }
            return null;
        });
    }

    /** user blocks victim, who is then listed under this pen name; blocking again moves them up. */
    public synchronized void block(Accounts.User user, Accounts.User victim, String penName) {
        if (user == victim) {
            throw new Backend.Fail("不能拉黑自己");
        }
        blocked(user).remove(victim);
        blocked(user).put(victim, penName);
    }

    /** Whether user has blocked victim. */
    public synchronized boolean blocks(Accounts.User user, Accounts.User victim) {
        return blocked(user).containsKey(victim);
    }

    private synchronized LinkedHashMap<Accounts.User, String> blocked(Accounts.User user) {
        return byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    /** The rows of a user's blacklist, newest first, as heiMingdanbean.RecordsBean reads them. */
    private synchronized List<Map<String, Object>> records(Accounts.User user) {
        List<Map<String, Object>> records = new ArrayList<>();
        blocked(user).forEach((victim, penName) -> {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("userId", Integer.parseInt(victim.juId));
            record.put("penName", penName);
            record.put("picUrl", victim.picUrl);
            records.add(0, record);
        });
        return records;
    }
}
