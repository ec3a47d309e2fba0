// Part of the back-end replacement (see BackEndServer): the account endpoints of LoginService, the
// single-file upload of CommonService and the ID binding of MineService. It keeps the accounts, issues
// the SMS code it later checks and hands out tokens BackEndServer accepts. Fields the app sends through
// UserInfoCache.isJMValue are read per the MOBILE_LOGIN_ENCRYPT flag the server serves; passwords are
// read as CryptoAESUtil.desEncrypt reads them (decrypted, or kept as sent when they are not cipher text).
package com.valriren.smarttravel.server;

import com.valriren.smarttravel.utils.CryptoAESUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps accounts in memory for one BackEndServer and answers its login, register, password,
 * profile, upload, PDF-export and real-name routes, so register must run once for a server before
 * of returns anything for it. Mobile login and the code-checked routes use the last code issued
 * for a phone, and each code is removed once it is used.
 */
public class AccountApi {
    /** A registered user; info holds the profile fields as last saved (nickname, avatar, ...). */
    public static class Account {
        public final String userId, phone;
        public String password;
        public String idCardNumber, name;
        public final Map<String, String> info = new ConcurrentHashMap<>();

        Account(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    private static final Map<BackEndServer, AccountApi> OF = new ConcurrentHashMap<>();

    /** Accounts by phone number. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The last SMS code issued per phone number. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final BackEndServer s;
    private final Random random = new Random();
    private int nextId = 10001;

    private AccountApi(BackEndServer s) {
        this.s = s;
    }

    public static AccountApi of(BackEndServer s) {
        return OF.get(s);
    }

    static void register(BackEndServer s) {
        AccountApi a = new AccountApi(s);
        OF.put(s, a);
        s.on("GET", "admin/mobile/sendCode", req -> {
            String phone = a.field(req.query.get("mobile"));
            if (phone.isEmpty()) return s.envelope(1, "手机号不能为空", null);
            // The code is only stored in codes and is not delivered anywhere, so a caller reads it
            // from that map.
            String code = String.format("%06d", a.random.nextInt(1_000_000));
            a.codes.put(phone, code);
            return s.ok(true);
        });
        s.on("POST", "auth/oauth2/token", req -> {
            Account account;
            if ("mobile".equals(req.query.get("grantType"))) {
                String mobile = a.field(req.query.get("mobile"));
                // The mobile field holds the phone number with the code appended, e.g. 13800000000
                // then 123456. The first stored pair whose joined text equals it gives the phone.
                String phone = a.codes.entrySet().stream().filter(e -> mobile.equals(e.getKey() + e.getValue()))
                        .map(Map.Entry::getKey).findFirst().orElse(null);
                if (phone == null) return s.envelope(1, "验证码错误", null);
                a.codes.remove(phone);
                account = a.accounts.computeIfAbsent(phone, a::newAccount);
            } else if ("password".equals(req.query.get("grantType"))) {
                account = a.accounts.get(a.field(req.query.get("username")));
                if (account == null || account.password == null
                        || !account.password.equals(plain(req.query.get("password")))) {
                    return s.envelope(1, "用户名或密码错误", null);
                }
            } else {
                return s.envelope(1, "不支持的授权类型", null);
            }
            String token = "token-" + account.userId + "-" + Long.toHexString(System.nanoTime());
            s.usersByToken.put(token, new BackEndServer.User(account.userId, account.phone, false));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", Map.of("tokenValue", token));
            data.put("additionalParameters", Map.of("user_id", account.userId));
            return s.ok(data);
        });
        s.on("POST", "admin/appuser/register", req -> {
            Map<String, String> b = strings(req);
            String phone = a.field(b.get("phone"));
            if (!a.checkCode(phone, b.get("code"))) return s.envelope(1, "验证码错误", null);
            if (a.accounts.containsKey(phone)) return s.envelope(1, "该手机号已注册", null);
            Account account = a.newAccount(phone);
            account.password = plain(b.get("password"));
            a.accounts.put(phone, account);
            return s.ok(true);
        });
        s.on("POST", "admin/appuser/resetPassword", req -> {
            Map<String, String> b = strings(req);
            String phone = a.field(b.get("phone"));
            if (!a.checkCode(phone, b.get("code"))) return s.envelope(1, "验证码错误", null);
            Account account = a.accounts.get(phone);
            if (account == null) return s.envelope(1, "该手机号未注册", null);
            account.password = plain(b.get("password"));
            return s.ok(true);
        });
        s.on("POST", "admin/appuser/changePassword", req -> {
            if (req.user == null) return s.expired();
            Map<String, String> b = strings(req);
            Account account = a.account(req.user);
            if (!account.phone.equals(a.field(b.get("username")))) return s.envelope(1, "用户名不符", null);
            if (account.password == null || !account.password.equals(plain(b.get("password")))) {
                return s.envelope(1, "原密码错误", null);
            }
            String next = plain(b.get("newpassword"));
            if (!next.equals(plain(b.get("confirmPassword")))) return s.envelope(1, "两次密码不一致", null);
            account.password = next;
            return s.ok(true);
        });
        s.on("POST", "admin/appuser/delete", req -> {
            if (req.user == null) return s.expired();
            Map<String, String> b = strings(req);
            String phone = a.field(b.get("phone"));
            if (!phone.equals(req.user.phone)) return s.envelope(1, "只能注销本人账号", null);
            if (!a.checkCode(phone, b.get("code"))) return s.envelope(1, "验证码错误", null);
            a.accounts.remove(phone);
            s.usersByToken.values().removeIf(u -> u.phone.equals(phone));
            return s.ok(true);
        });
        s.on("GET", "admin/appuser/details/*", req -> {
            if (req.user == null) return s.expired();
            if (!req.parts[3].equals(req.user.userId)) return s.envelope(1, "无权查看该用户", null);
            Account account = a.account(req.user);
            Map<String, Object> d = new LinkedHashMap<>(account.info);
            d.put("userId", account.userId);
            d.put("phone", a.out(account.phone));
            d.put("username", a.out(account.phone));
            d.put("wxOpenid", "");
            d.put("isAuth", account.idCardNumber != null);
            d.put("levelName", MineApi.LEVELS[MineApi.of(s).level(account.userId)][1]);
            d.put("levelExpireTime", MineApi.levelExpireTime());
            if (account.idCardNumber != null) {
                d.put("idCardNumber", a.out(account.idCardNumber));
                d.put("name", a.out(account.name));
            }
            if (d.containsKey("email")) d.put("email", a.out((String) d.get("email")));
            return s.ok(d);
        });
        s.on("POST", "admin/appuser/update", req -> {
            if (req.user == null) return s.expired();
            Map<String, String> b = strings(req);
            if (!req.user.userId.equals(b.get("userId"))) return s.envelope(1, "无权修改该用户", null);
            Account account = a.account(req.user);
            for (String key : new String[]{"nickname", "career", "birthday", "caProvince", "caCity", "caArea", "gender", "avatar"}) {
                if (b.containsKey(key)) account.info.put(key, b.get(key));
            }
            if (b.containsKey("email")) account.info.put("email", a.field(b.get("email")));
            return s.ok(true);
        });
        s.on("POST", "app/app-file/upload", req -> {
            if (req.user == null) return s.expired();
            WebApi.Part file = WebApi.parts(req).stream().filter(p -> p.field.equals("file")).findFirst().orElse(null);
            if (file == null) return s.envelope(1, "没有文件", null);
            String name = req.user.userId + "-" + System.nanoTime() + "-" + file.fileName;
            s.files.put(name, file.bytes);
            return s.ok(Map.of("url", "admin/sys-file/" + name, "fileName", file.fileName));
        });
        s.on("GET", "admin/appuser/clearCache", req -> {
            BackEndServer.User user = s.usersByToken.get(String.valueOf(req.query.get("token")));
            return user == null ? s.expired() : s.ok(true);
        });
        s.on("GET", "admin/appuser/exportPdf", req -> {
            if (req.user == null) return s.expired();
            Account account = a.account(req.user);
            String name = account.userId + "-info-" + System.nanoTime() + ".pdf";
            s.files.put(name, ("手机号: " + account.phone + "\n" + account.info).getBytes(StandardCharsets.UTF_8));
            return s.ok(Map.of("url", "/admin/sys-file/" + name));
        });
        s.on("POST", "app/facialRecognitionAuthController/auth", req -> {
            if (req.user == null) return s.expired();
            Map<String, String> b = strings(req);
            if (b.get("name") == null || b.get("idCardNumber") == null) return s.envelope(1, "姓名和身份证号不能为空", null);
            Account account = a.account(req.user);
            account.name = b.get("name");
            account.idCardNumber = b.get("idCardNumber");
            return s.ok(true);
        });
        s.on("POST", "app/facialRecognitionAuthController/cancelAuth", req -> {
            if (req.user == null) return s.expired();
            Map<String, String> b = strings(req);
            String phone = a.field(b.get("mobile"));
            if (!phone.equals(req.user.phone) || !a.checkCode(phone, b.get("code"))) return s.envelope(1, "验证码错误", null);
            Account account = a.account(req.user);
            account.name = null;
            account.idCardNumber = null;
            return s.ok(true);
        });
    }

    private synchronized Account newAccount(String phone) {
        return new Account(String.valueOf(nextId++), phone);
    }

    /** The account of a signed-in user (one signed in by BackEndServer.addUser gets one on first use). */
    public Account account(BackEndServer.User user) {
        return accounts.computeIfAbsent(user.phone, p -> new Account(user.userId, p));
    }

    private boolean checkCode(String phone, String code) {
        // remove(phone, code) makes each code single-use even when two calls race, so a second
        // check with the same code fails.
        return code != null && code.equals(codes.get(phone)) && codes.remove(phone, code);
    }

    private boolean encrypted() {
        return "1".equals(s.publicValues.get("MOBILE_LOGIN_ENCRYPT"));
    }

    /** A field the app sent through isJMValue, as plain text. */
    private String field(String value) {
        return value == null ? "" : encrypted() ? plain(value) : value;
    }

    /** A field the app reads through isjieMiValue. */
    private String out(String value) {
        if (!encrypted() || value == null) return value;
        try {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // NoPadding needs a multiple of 16 bytes, so the value is padded with zero bytes: 11
            // bytes become 16, and 16 stay 16.
            byte[] padded = new byte[(bytes.length + 15) / 16 * 16];
            System.arraycopy(bytes, 0, padded, 0, bytes.length);
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(padded));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CryptoAESUtil.desEncrypt's reading: AES/CBC, zero padding trimmed; the value as sent if it is no cipher text. */
    private static String plain(String value) {
        if (value == null) return "";
        try {
            byte[] clear = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(value));
            return new String(clear, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            // A value that is not valid Base64 cipher text comes back unchanged, so passwords sent
            // in plain text still match.
            return value;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(CryptoAESUtil.KEY.getBytes(), "AES"), new IvParameterSpec(CryptoAESUtil.IV.getBytes()));
        return cipher;
    }

    private static Map<String, String> strings(BackEndServer.Request req) {
        Map<String, String> map = new LinkedHashMap<>();
        req.json().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        return map;
    }
}
