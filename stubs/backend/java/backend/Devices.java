package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the home-device part of the backend: the device categories (three levels, from the
 * seed file device_categories.json), each user's devices under /jusafe-business/business/iotdevice,
 * and the records that devices report, listed by period under
 * /jusafe-mq-counsmer/business/iotequipmentalarm. Records arrive through report(), the call that a
 * device's report would make.
 */
public class Devices {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonArray categories;
    /** The device types (the third level of the categories), by id. */
    private final Map<Integer, String> typeNames = new HashMap<>();
    /** Every user's devices, oldest first. */
    private final List<Device> devices = new ArrayList<>();
    private int lastId = 0;

    /** A device as the backend keeps it; the JSON names are those of the app's device beans. */
    public static class Device {
        public int id;
        public String deviceName;
        public String deviceSn;
        public int deviceTypeId;
        public String deviceTypeName;
        /** 1: the device's records are notified to its user; 0: they are not. */
        public int notificationStatus = 1;
        public String createTime;
        transient Accounts.User owner;
        /** What the device reported, oldest first. */
        public final transient List<Record> records = new ArrayList<>();
    }

    /** One report of a device. */
    public static class Record {
        public String content;
        public String createTime;
        transient LocalDateTime at;
    }

    Devices(Backend backend) {
        categories = Backend.seed("device_categories.json", TypeToken.get(JsonArray.class));
        for (JsonElement category : categories) {
            for (JsonElement group : category.getAsJsonObject().getAsJsonArray("childrenList")) {
                for (JsonElement type : group.getAsJsonObject().getAsJsonArray("childrenList")) {
                    JsonObject t = type.getAsJsonObject();
                    typeNames.put(t.get("id").getAsInt(), t.get("name").getAsString());
                }
            }
        }
        backend.route("/jusafe-business/business/iotdevicecategory/getList", true, call -> categories);
        backend.route("/jusafe-business/business/iotdevice/create", true, call -> {
            String type = call.required("deviceTypeId", "请选择设备类型");
            String sn = call.required("deviceSn", "请输入设备编码");
            add(call.user, Integer.parseInt(type), sn, call.required("deviceName", "请输入设备名称"));
            return null;
        });
        backend.route("/jusafe-business/business/iotdevice/getList", true,
                call -> Backend.page(newestFirst(mine(call.user)), call));
        backend.route("/jusafe-business/business/iotdevice/getDeviceById", true,
                call -> own(call.user, call.param("deviceId")));
        backend.route("/jusafe-business/business/iotdevice/updateIotDevice", true, call -> {
            Device device = own(call.user, call.param("id"));
            device.deviceName = call.required("deviceName", "请输入设备名称");
            device.notificationStatus = "1".equals(call.param("notificationStatus")) ? 1 : 0;
            return null;
        });
        backend.route("/jusafe-business/business/iotdevice/deleteDevice", true, call -> {
            devices.remove(own(call.user, call.param("id")));
            return null;
        });
        backend.route("/jusafe-mq-counsmer/business/iotequipmentalarm/getListByDeviceId", true, call -> {
            Device device = own(call.user, call.param("deviceId"));
            LocalDateTime since = since(call.param("type"));
            List<Record> found = new ArrayList<>();
            for (Record r : device.records) {
                if (since == null || !r.at.isBefore(since)) {
                    found.add(r);
                }
            }
            return Backend.page(newestFirst(found), call);
        });
    }

    /** Adds a device of this type to the user's devices; a serial is bound once per user. */
    public synchronized Device add(Accounts.User user, int typeId, String sn, String name) {
        String typeName = typeNames.get(typeId);
        if (typeName == null) {
            throw new Backend.Fail("设备类型不存在");
        }
        for (Device d : mine(user)) {
            if (d.deviceSn.equals(sn)) {
                throw new Backend.Fail("该设备已添加");
            }
        }
        Device device = new Device();
        device.id = ++lastId;
        device.owner = user;
        device.deviceTypeId = typeId;
        device.deviceTypeName = typeName;
        device.deviceSn = sn;
        device.deviceName = name;
        device.createTime = LocalDateTime.now().format(TIME);
        devices.add(device);
        return device;
    }

    /**
     * A device's report: the record goes to every device bound under this serial. Answers how
     * many devices took it.
     */
    public synchronized int report(String sn, String content, LocalDateTime at) {
        int taken = 0;
        for (Device d : devices) {
            if (d.deviceSn.equals(sn)) {
                Record r = new Record();
                r.content = content;
                r.at = at;
                r.createTime = at.format(TIME);
                d.records.add(r);
                taken++;
            }
        }
        return taken;
    }

    public synchronized List<Device> mine(Accounts.User user) {
        List<Device> mine = new ArrayList<>();
        for (Device d : devices) {
            if (d.owner == user) {
                mine.add(d);
            }
        }
        return mine;
    }

    private Device own(Accounts.User user, String id) {
        for (Device d : mine(user)) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        throw new Backend.Fail("设备不存在");
    }

    /** The start of the period a record list asks for: "1" a week, "2" a month, "3" half a year. */
    private static LocalDateTime since(String type) {
        LocalDateTime now = LocalDateTime.now();
        switch (type) {
            case "1":
                return now.minusWeeks(1);
            case "2":
                return now.minusMonths(1);
            case "3":
                return now.minusMonths(6);
            default:
                return null;
        }
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }
}
