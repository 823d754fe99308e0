package backend;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's blacklist: whom each user has blocked (by user id). A blocked user's
 * letters no longer show in the blocker's letter square.
 */
public class Blacklist {
    private final Map<String, Set<String>> blocked = new HashMap<>();

    public synchronized void block(String userId, String blockedUserId) {
        blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(blockedUserId);
    }

    public synchronized boolean isBlocked(String userId, String otherUserId) {
        Set<String> set = blocked.get(userId);
        return set != null && set.contains(otherUserId);
    }
}
