package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's leave-home scenes (/jusafe-business/business/userscene/* and
 * /userscenecheck/*): each user's scenes, with their reminder settings and their check items
 * (checkType 0) and carry items (checkType 1), each item ticked off (status 1) or not (0). The real
 * backend also pushes the scene's reminders to the phone; this one keeps the scenes and the ticks
 * only. Flags follow the backend's rule: 0 yes, 1 no.
 */
public class Scenes {
    private static final String PATH = "/jusafe-business/business/";

    /** A scene; the JSON names are those of the app's SceneBean.RecordsBean and ModifySceneBean. */
    public static class Scene {
        public int id;
        public int userId;
        public String sceneName;
        public int isRemind;
        /** 0 legal working days, 1 every day, 2 the weekdays of typeContent, 3 the days of typeContent. */
        public int reminderDateType;
        public String reminderTime;
        public String typeContent;
        /** 0 once, 1 every reminderEveryFewMin minutes, reminderRepeat times. */
        public int reminderFrequencyType;
        public int reminderEveryFewMin;
        public int reminderRepeat;
        public int isEnableAudio;
        public int isEnableShake;
        public String createTime;
        public List<Check> checkList = new ArrayList<>();
    }

    /** An item of a scene; the JSON names are those of ModifySceneBean.CheckListBean. */
    public static class Check {
        public int id;
        public int userSceneId;
        public String checkName;
        public int checkType;
        public int status;
    }

    private final Map<Accounts.User, List<Scene>> byUser = new HashMap<>();
    private int lastId;

    Scenes(Backend backend) {
        backend.route(PATH + "userscene/getList", true, call -> Backend.page(scenesOf(call.user), call));
        backend.route(PATH + "userscene/getSceneInfo", true, call -> find(call, "sceneId"));
        backend.route(PATH + "userscene/createUserScene", true, call -> {
            Scene scene = new Scene();
            scene.id = ++lastId;
            scene.userId = Integer.parseInt(call.user.juId);
            scene.createTime = LocalDateTime.now().format(Schedules.TIME);
            fill(scene, call);
            scenesOf(call.user).add(scene);
            return null;
        });
        backend.route(PATH + "userscene/updateUserScene", true, call -> {
            fill(find(call, "id"), call);
            return null;
        });
        backend.route(PATH + "userscene/deleteUserScene", true, call -> {
            scenesOf(call.user).remove(find(call, "id"));
            return null;
        });
        backend.route(PATH + "userscenecheck/update", true, call -> {
            String id = call.required("id", "请选择检查项");
            String status = call.param("status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new Backend.Fail("状态不正确");
            }
            for (Scene scene : scenesOf(call.user)) {
                for (Check check : scene.checkList) {
                    if (String.valueOf(check.id).equals(id)) {
                        check.status = Integer.parseInt(status);
                        return null;
                    }
                }
            }
            throw new Backend.Fail("检查项不存在");
        });
        // Checks the whole group of a scene at once: every item of the checkType is ticked off.
        backend.route(PATH + "userscenecheck/instantCheck", true, call -> {
            Scene scene = find(call, "userSceneId");
            int type = checkType(call.param("checkType"));
            for (Check check : scene.checkList) {
                if (check.checkType == type) {
                    check.status = 1;
                }
            }
            return null;
        });
    }

    /** A user's scenes, oldest first. */
    public synchronized List<Scene> scenesOf(Accounts.User user) {
        return byUser.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private Scene find(Backend.Call call, String idName) {
        String id = call.required(idName, "请选择场景");
        for (Scene scene : scenesOf(call.user)) {
            if (String.valueOf(scene.id).equals(id)) {
                return scene;
            }
        }
        throw new Backend.Fail("场景不存在");
    }

    private static int checkType(String type) {
        if (!type.equals("0") && !type.equals("1")) {
            throw new Backend.Fail("类型不正确");
        }
        return Integer.parseInt(type);
    }

    /** Sets a scene from the body of a create or update; the items given replace the scene's items. */
    private void fill(Scene scene, Backend.Call call) {
        String name = call.required("sceneName", "请输入名称");
        List<Check> checks = new ArrayList<>();
        JsonElement list = call.body.get("checkList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                JsonObject item = e.getAsJsonObject();
                Check check = new Check();
                check.id = ++lastId;
                check.userSceneId = scene.id;
                check.checkName = item.get("checkName").getAsString();
                check.checkType = checkType(item.get("checkType").getAsString());
                checks.add(check);
            }
        }
        scene.sceneName = name;
        scene.checkList = checks;
        scene.isRemind = call.intParam("isRemind", 1);
        scene.reminderDateType = call.intParam("reminderDateType", 0);
        scene.reminderTime = call.param("reminderTime");
        scene.typeContent = call.param("typeContent");
        scene.reminderFrequencyType = call.intParam("reminderFrequencyType", 0);
        scene.reminderEveryFewMin = call.intParam("reminderEveryFewMin", 0);
        scene.reminderRepeat = call.intParam("reminderRepeat", 0);
        scene.isEnableAudio = call.intParam("isEnableAudio", 0);
        scene.isEnableShake = call.intParam("isEnableShake", 0);
    }
}
