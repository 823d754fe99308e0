package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's item libraries (/jusafe-business/business/userlibrary/...): per
 * user, the check items (type "0") and the carry items (type "1") that the door check offers, each
 * with an id.
 */
public class Library {
    /** One item, as XieDaiBean reads it. */
    public static class Item {
        public final int id;
        public final String name;

        Item(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<Accounts.User, Map<String, List<Item>>> byUser = new HashMap<>();
    private int lastId = 0;

    Library(Backend backend) {
        backend.route("/jusafe-business/business/userlibrary/getLibraryList", true,
                call -> new ArrayList<>(items(call.user, type(call))));
        backend.route("/jusafe-business/business/userlibrary/save", true, call -> {
            add(call.user, type(call), call.required("name", "请输入名称"));
            return null;
        });
        backend.route("/jusafe-business/business/userlibrary/delete", true, call -> {
            String id = call.required("id", "请选择要删除的项");
            if (!items(call.user, type(call)).removeIf(item -> String.valueOf(item.id).equals(id))) {
                throw new Backend.Fail("该项不存在");
            }
            return null;
        });
    }

    private static String type(Backend.Call call) {
        String type = call.param("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Backend.Fail("类型不正确");
        }
        return type;
    }

    /** Adds an item of a type to a user's library. */
    public synchronized Item add(Accounts.User user, String type, String name) {
        Item item = new Item(++lastId, name);
        items(user, type).add(item);
        return item;
    }

    /** A user's items of a type ("0" check items, "1" carry items), oldest first. */
    public synchronized List<Item> items(Accounts.User user, String type) {
        return byUser.computeIfAbsent(user, u -> new HashMap<>()).computeIfAbsent(type, t -> new ArrayList<>());
    }
}
