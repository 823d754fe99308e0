package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for what the backend serves the launch path, the main screen and the home tab: the
 * agreement texts, the latest app version, the unread counts, each user's push device and
 * location, the weather of a city, the home content list and the "安心" insurance card. The
 * agreements, the weather, the home content and the insurance offer are reference data, read from
 * backend/agreements.json, weather.json, home-content.json and insurance.json. The latest version
 * is a setting of this replacement: the system property backend.appVersion, "versionValue" or
 * "versionValue,status" (status 0: the update is forced), else 165, the version of the app.
 */
public class Home {
    /** A user's phone as the push service knows it. */
    public static class Device {
        public String deviceToken;
        public String device;
    }

    /** What the insurance card shows a user; entryStatus "false" until they may claim. */
    public static class Insurance {
        public String redPacketAmount;
        public String entryStatus = "false";
    }

    static class Agreement {
        String type;
        String title;
        String content;
    }

    static class Weather {
        String province;
        String city;
        String weather;
        String temperature;
        String winddirection;
        String windpower;
        String humidity;
        String reporttime;
    }

    /** One item of the home content list: its title, its kind and its pictures. */
    static class Content {
        int id;
        String title;
        String type;
        List<String> pics = new ArrayList<>();
    }

    private final List<Agreement> agreements = Backend.seed("agreements.json", new TypeToken<List<Agreement>>() {});
    private final List<Weather> weather = Backend.seed("weather.json", new TypeToken<List<Weather>>() {});
    private final List<Content> content = Backend.seed("home-content.json", new TypeToken<List<Content>>() {});
    private final Insurance offer = Backend.seed("insurance.json", new TypeToken<Insurance>() {});
    public final Map<Accounts.User, Device> devices = new HashMap<>();
    /** Where each user's phone last was: {latitude, longitude}. */
    public final Map<Accounts.User, double[]> locations = new HashMap<>();
    private final Map<Accounts.User, Insurance> insurance = new HashMap<>();

    Home(Backend backend) {
        backend.route("/jusafe-business/business/agreement/appGetAgreementInfo", false, call -> {
            String type = call.required("type", "参数错误");
            for (Agreement agreement : agreements) {
                if (agreement.type.equals(type)) {
                    return agreement;
                }
            }
            throw new Backend.Fail("协议不存在");
        });
        backend.route("/jusafe-business/appVersion/findLastVersion", false, call -> {
            String[] setting = System.getProperty("backend.appVersion", "165").split(",");
            int value = Integer.parseInt(setting[0].trim());
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("versionValue", value);
            version.put("downloadUrl", call.origin + "/download/xinju-" + value + ".apk");
            version.put("status", setting.length > 1 ? Integer.parseInt(setting[1].trim()) : 1);
            return version;
        });
        // Messages the user has not opened yet
        backend.route("/jusafe-business/business/notification/getUnreadNum", true, call -> {
            int me = Integer.parseInt(call.user.juId);
            return (int) backend.messages.messages.stream().filter(m -> m.userId == me && m.readStatus == 0).count();
        });
        // Replies the user received and has not opened yet
        backend.route("/jusafe-business/business/letter/getNotReadLetterCount", true, call -> {
            int me = Integer.parseInt(call.user.juId);
            return (int) backend.letters.letters.stream()
                    .filter(l -> !l.deleted && l.letterType.equals("1") && l.toUserId == me && l.readStatus == 0)
                    .count();
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/updateUserDevice", true, call -> {
            Device device = new Device();
            device.deviceToken = call.required("deviceToken", "设备号不能为空");
            device.device = call.param("device");
            devices.put(call.user, device);
            return null;
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/updateUserLocation", true, call -> {
            locations.put(call.user, new double[]{Double.parseDouble(call.required("latitude", "位置不能为空")),
                    Double.parseDouble(call.required("longitude", "位置不能为空"))});
            return null;
        });
        backend.route("/jusafe-business/business/index/getWeather", true, call -> {
            String area = call.required("area", "请选择城市");
            for (Weather live : weather) {
                if (live.city.equals(area)) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("lives", List.of(live));
                    return answer;
                }
            }
            throw new Backend.Fail("暂无该城市天气");
        });
        // The pictures' paths in the seed are on this server
        backend.route("/jusafe-business/business/index/getHomeContentList", true, call -> {
            List<Content> records = new ArrayList<>();
            for (Content item : content) {
                Content record = new Content();
                record.id = item.id;
                record.title = item.title;
                record.type = item.type;
                for (String path : item.pics) {
                    record.pics.add(call.origin + "/" + path);
                }
                records.add(record);
            }
            return Backend.page(records, call);
        });
        backend.route("/jusafe-proInsurance/sysConfigInsurance/getByconfigType", true, call -> insurance(call.user));
    }

    /** The insurance card of a user, with the offer's amount. */
    public synchronized Insurance insurance(Accounts.User user) {
        return insurance.computeIfAbsent(user, u -> {
            Insurance card = new Insurance();
            card.redPacketAmount = offer.redPacketAmount;
            return card;
        });
    }
}
