// Stand-in for the shop backend behind MainApis and MyApis: sign-in, users and versions of the
// loopback server run for the tests and the start script.
package backend;

import backend.ShopServer.Req;

import static backend.Db.fail;

/** SMS codes (printed, as no SMS is sent), passwords, tokens and the user's own data. */
final class Account {
    private static final long CODE_VALID = 10 * 60_000L;

    private Account() {
    }

    static void register(ShopServer s) {
        // findVersion
        s.route("/lxn/version/mobile/v1/find/new", r -> version(r.db, r.str("versionType")));
        // MyApis.getVersionInfo (GET)
        s.route("/version", r -> version(r.db, "android"));
        // findUser
        s.route("/lxn/member/mobile/v1/find", r -> Db.userBean(r.user(), r.str("token")));
        // loginSendCode
        s.route("/lxn/member/v1/mobile/login/send/code", r -> sendCode(r));
        // loginByCode
        s.route("/lxn/member/v1/mobile/login/by/code", r -> {
            String mobile = mobile(r);
            checkCode(r, mobile);
            Db.User user = r.db.userByMobile(mobile);
            return signIn(r.db, user == null ? newUser(r.db, mobile) : user);
        });
        // loginByPassword
        s.route("/lxn/member/v1/mobile/login/by/account", r -> {
            Db.User user = r.db.userByMobile(mobile(r));
            String password = r.need("memberPassword", "请输入密码");
            if (user == null || user.memberPassword == null || !user.memberPassword.equals(password)) {
                throw fail("账号或密码错误");
            }
            return signIn(r.db, user);
        });
    }

    private static Db.Version version(Db db, String type) {
        for (Db.Version v : db.versions) {
            if (v.versionType.equals(type == null ? "android" : type)) {
                return v;
            }
        }
        throw Db.missing("暂无版本信息");
    }

    static String mobile(Req r) {
        String mobile = r.need("memberMobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return mobile;
    }

    /** Issues a six-digit code for the body's mobile; it is printed, as no SMS is sent. */
    static Object sendCode(Req r) {
        String mobile = mobile(r);
        String code = Db.digits(6);
        r.db.codes.put(mobile, code);
        r.db.codeExpiry.put(mobile, Db.now() + CODE_VALID);
        r.db.lastCodes.put(mobile, code);
        System.out.println("[shop backend] SMS code for " + mobile + ": " + code);
        return null;
    }

    /** Checks and uses up the code sent to the mobile. */
    static void checkCode(Req r, String mobile) {
        String code = r.need("smsCaptchaCode", "请输入验证码");
        String issued = r.db.codes.get(mobile);
        if (issued == null || r.db.codeExpiry.get(mobile) < Db.now()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!issued.equals(code)) {
            throw fail("验证码错误");
        }
        r.db.codes.remove(mobile);
    }

    static Db.User newUser(Db db, String mobile) {
        Db.User user = new Db.User();
        user.memberId = db.id();
        user.memberMobile = mobile;
        user.memberNickName = mobile == null ? "鲜友" : "鲜友" + mobile.substring(7);
        user.erpCustomerNo = "88" + Db.digits(8);
        user.cartId = "cart-" + user.memberId;
        user.firstLogin = "1";
        db.users.add(user);
        return user;
    }

    /** A new token for the user; firstLogin is "1" only in the answer to the very first sign-in. */
    static Object signIn(Db db, Db.User user) {
        String token = Db.token();
        db.tokens.put(token, user);
        Object bean = Db.userBean(user, token);
        user.firstLogin = "0";
        return bean;
    }
}
