package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's users: their accounts, passwords and sign-in tokens, and the
 * account endpoints under /jusafe-jaxUser.
 */
public class Accounts {
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private int lastId = 10000;

    /** A user as the backend keeps it; the JSON names are those of the app's UserInfoBean. */
    public static class User {
        public String juId;
        public String mobile;
        /** Kept out of every answer. */
        public transient String password;
        public String nickName = "";
        public String picUrl = "";
        public String birthday = "";
        public String gender = "";
    }

    Accounts(Backend backend) {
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
