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
        // wechatLogin: a WeChat account seen for the first time becomes a user without a mobile
        s.route("/lxn/member/mobile/v1/wechat/login", r -> {
            String unionId = r.need("wechatUnionId", "微信授权失败");
            for (Db.User user : r.db.users) {
                if (unionId.equals(user.wechatUnionId)) {
                    return signIn(r.db, user);
                }
            }
            Db.User user = newUser(r.db, null);
            user.wechatUnionId = unionId;
            user.openId = r.str("appOpenId");
            user.memberNickName = r.str("nickname") == null ? user.memberNickName : r.str("nickname");
            user.memberAvatarPath = r.str("avatar");
            user.memberGender = r.str("memberGender");
            return signIn(r.db, user);
        });
        // validMobile: the code sent to the mobile lets findPassword set a new password once
        s.route("/lxn/member/v1/valid/mobile", r -> {
            String mobile = mobile(r);
            if (r.db.userByMobile(mobile) == null) {
                throw fail("该手机号未注册");
            }
            checkCode(r, mobile);
            r.db.verifiedMobiles.add(mobile);
            return null;
        });
        // findPassword
        s.route("/lxn/member/v1/mobile/find/password", r -> {
            String mobile = mobile(r);
            if (!r.db.verifiedMobiles.remove(mobile)) {
                throw fail("请先验证手机号");
            }
            r.db.userByMobile(mobile).memberPassword = password(r);
            return null;
        });
        // savePassword
        s.route("/lxn/member/v1/mobile/save/account/password", r -> {
            Db.User user = r.user();
            user.memberPassword = password(r);
            return Db.userBean(user, r.str("token"));
        });
        // bindMobileSendCode
        s.route("/lxn/member/v2/bind/mobile", r -> sendCode(r));
        // bindMobile: a mobile that already has a user takes over the WeChat account of the token
        s.route("/lxn/member/v2/valid/mobile", r -> {
            Db.User user = r.user();
            String mobile = mobile(r);
            checkCode(r, mobile);
            Db.User owner = r.db.userByMobile(mobile);
            if (owner != null && owner != user) {
                owner.wechatUnionId = user.wechatUnionId;
                owner.openId = user.openId;
                if (user.memberMobile == null) {
                    r.db.users.remove(user);
                    r.db.tokens.values().removeIf(u -> u == user);
                }
                return signIn(r.db, owner);
            }
            user.memberMobile = mobile;
            return signIn(r.db, user);
        });
        // updateUser: only the fields the body holds change
        s.route("/lxn/member/mobile/v1/update", r -> {
            Db.User user = r.user();
            if (r.str("memberNickName") != null) {
                user.memberNickName = r.need("memberNickName", "昵称不能为空");
            }
            user.memberAvatarPath = r.str("memberAvatarPath") == null ? user.memberAvatarPath : r.str("memberAvatarPath");
            user.memberGender = r.str("memberGender") == null ? user.memberGender : r.str("memberGender");
            user.memberBirthday = r.str("memberBirthday") == null ? user.memberBirthday : r.str("memberBirthday");
            return null;
        });
    }

    private static String password(Req r) {
        String password = r.need("memberPassword", "请输入密码");
        if (password.length() < 6) {
            throw fail("密码至少6位");
        }
        return password;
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
