package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the account part of the backend: the users, their passwords and sign-in tokens,
 * and the account endpoints under /jusafe-jaxUser.
 */
public class Accounts {
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private int lastId = 10000;
    private final Backend backend;

    /** A user as the backend keeps it; the JSON names are those of the app's UserInfoBean. */
    public static class User {
        public String juId;
        public String mobile;
        /** Kept out of every answer. */
        public transient String password;
        public String nickName = "";
        public String picUrl = "";
        public String birthday = "";
        /** "0" female, "1" male, "2" not told (also before the user says). */
        public String gender = "2";
        /** The user's chat account on the chat server (ChatServer): its id is the juId. */
        public String xmppUserId;
        /** Kept out of every answer but sign-in's. */
        public transient String xmppPwd;
    }

    Accounts(Backend backend) {
        this.backend = backend;
        backend.route("/jusafe-jaxUser/user/auth/updatePwd", true, call -> {
            String oldPwd = call.required("oldPwd", "请输入原密码");
            String first = call.required("firstPwd", "请输入新密码");
            if (!first.equals(call.param("secondPwd"))) {
                throw new Backend.Fail("两次输入密码不同");
            }
            if (!oldPwd.equals(call.user.password)) {
                throw new Backend.Fail("原密码错误");
            }
            call.user.password = first;
            return null;
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/getUserInfo", true, call -> call.user);
        backend.route("/jusafe-jaxUser/user/jaxuser/updateNickName", true, call -> {
            call.user.nickName = call.required("nickName", "请输入昵称");
            return null;
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/updateUserPic", true, call -> {
            call.user.picUrl = call.required("picUrl", "请上传头像");
            return null;
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/saveUserBaseInfo", true, call -> {
            saveBaseInfo(call);
            backend.letters.savePen(call);
            return null;
        });
        backend.route("/jusafe-jaxUser/user/jaxuser/updateMobile", true, call -> {
            String mobile = call.required("mobile", "请输入手机号");
            String code = call.required("verificationCode", "请输入验证码");
            changeMobile(call.user, mobile, code);
            return null;
        });
        backend.route("/jusafe-jaxUser/user/auth/forgetPwd", false, call -> {
            String mobile = call.required("mobile", "请输入手机号");
            String code = call.required("verificationCode", "请输入验证码");
            String first = call.required("firstPwd", "请输入密码");
            if (!first.equals(call.param("secondPwd"))) {
                throw new Backend.Fail("两次输入密码不同");
            }
            User user = byMobile(mobile);
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            backend.sms.check(mobile, code);
            user.password = first;
            return null;
        });
        backend.route("/jusafe-jaxUser/user/auth/loginByPwd", false, call -> {
            String mobile = call.required("mobile", "请输入账号");
            String password = call.required("password", "请输入密码");
            User user = byMobile(mobile);
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new Backend.Fail("账号或密码错误");
            }
            return session(user);
        });
        backend.route("/jusafe-jaxUser/user/auth/loginByCode", false, call -> {
            String mobile = call.required("mobile", "请输入账号");
            String code = call.required("verificationCode", "请输入验证码");
            User user = byMobile(mobile);
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            backend.sms.check(mobile, code);
            return session(user);
        });
        // A new account has no password until setPwd gives it one; until then it signs in by code
        backend.route("/jusafe-jaxUser/user/auth/register", false, call -> {
            String mobile = call.required("mobile", "请输入手机号");
            String code = call.required("verificationCode", "验证码不能为空");
            if (byMobile(mobile) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            backend.sms.check(mobile, code);
            return session(create(mobile, null));
        });
        backend.route("/jusafe-jaxUser/user/auth/setPwd", true, call -> {
            String first = call.required("firstPwd", "请输入密码");
            if (!first.equals(call.param("secondPwd"))) {
                throw new Backend.Fail("两次输入密码不同");
            }
            if (first.length() < 8 || first.length() > 18) {
                throw new Backend.Fail("请确保密码长度8~18位");
            }
            call.user.password = first;
            return null;
        });
        // Logout: no token of the user signs anybody in any more
        backend.route("/jusafe-jaxUser/user/jaxuser/updateLoginStatus", true, call -> {
            signOut(call.user, false);
            return null;
        });
        // Closing the account: it and all its sign-ins are gone, and its number may register again
        backend.route("/jusafe-jaxUser/user/jaxuser/userLogout", true, call -> {
            signOut(call.user, true);
            return null;
        });
    }

    /** What a sign-in answers (the app's loginbean): a new token for the user, and their chat account. */
    private Map<String, Object> session(User user) {
        Map<String, Object> session = new java.util.LinkedHashMap<>();
        session.put("token", signIn(user));
        session.put("xmppUserId", user.xmppUserId);
        session.put("xmppPwd", user.xmppPwd);
        return session;
    }

    /** Drops the user's tokens, and with closing also the account. */
    private synchronized void signOut(User user, boolean closing) {
        byToken.values().removeIf(u -> u == user);
        if (closing) {
            byMobile.remove(user.mobile);
        }
    }

    /** Sets the fields of the profile that the call gives (nickName, picUrl, birthday, gender). */
    private static void saveBaseInfo(Backend.Call call) {
        String gender = call.param("gender");
        if (!gender.isEmpty() && !gender.matches("[012]")) {
            throw new Backend.Fail("性别不正确");
        }
        String birthday = call.param("birthday");
        if (!birthday.isEmpty()) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}") || format.parse(birthday, new java.text.ParsePosition(0)) == null) {
                throw new Backend.Fail("生日格式不正确");
            }
        }
        User user = call.user;
        user.nickName = call.param("nickName").isEmpty() ? user.nickName : call.param("nickName");
        user.picUrl = call.param("picUrl").isEmpty() ? user.picUrl : call.param("picUrl");
        user.birthday = birthday.isEmpty() ? user.birthday : birthday;
        user.gender = gender.isEmpty() ? user.gender : gender;
    }

    /** Binds the user to another mobile number with the SMS code sent to it; a taken number is refused. */
    private synchronized void changeMobile(User user, String mobile, String code) {
        if (byMobile.containsKey(mobile)) {
            throw new Backend.Fail("该手机号已注册");
        }
        backend.sms.check(mobile, code);
        byMobile.remove(user.mobile);
        user.mobile = mobile;
        byMobile.put(mobile, user);
    }

    /** Creates the account of a mobile number (registration). */
    public synchronized User create(String mobile, String password) {
        if (byMobile.containsKey(mobile)) {
            throw new Backend.Fail("该手机号已注册");
        }
        User user = new User();
        user.juId = String.valueOf(++lastId);
        user.mobile = mobile;
        user.password = password;
        user.xmppUserId = user.juId;
        user.xmppPwd = UUID.randomUUID().toString().substring(0, 12);
        backend.chat.register(user.xmppUserId, user.xmppPwd);
        byMobile.put(mobile, user);
        return user;
    }

    public synchronized User byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    /** Signs a user in: a new token that the "token" header then carries. */
    public synchronized String signIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, user);
        return token;
    }

    synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }
}
