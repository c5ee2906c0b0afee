// Stand-in for the company's auth and user backend: login (RSA password or SMS code), captcha, tokens and the login chain.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the login, captcha, SMS-code, profile, permission and configuration routes on the
 * given Backend, keeping captcha codes, SMS codes and per-name password-failure counts in maps
 * local to register(), so they live only in memory and are shared by the routes that make and
 * check them. Codes are printed to standard output, not sent anywhere. A password login decrypts
 * the RSA password with the seed's private key, and a name with three or more failures must also
 * pass a captcha. A successful login puts a random token and a Session into b.tokens.
 */
final class Auth {
    /** Wrong passwords after which the login asks for a graphic captcha (code 4002). */
    static final int CAPTCHA_AFTER = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        Map<String, String> captchas = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>();
        Map<String, Integer> failures = new ConcurrentHashMap<>();
        Store st = b.store;

        // A graphic captcha: its code drawn into a PNG data URI (which the image-code dialog decodes), printed on the console as SMS codes are.
        b.open("GET", "auth/captcha", r -> {
            String key = UUID.randomUUID().toString(), code = digits(4);
            captchas.put(key, code);
            JsonObject c = new JsonObject();
            c.addProperty("captchaKey", key);
            c.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(code)));
            System.out.println("backend: captcha code is " + code);
            return c;
        });
        b.open("GET", "auth/sms/code", r -> {
            String mobile = r.arg("mobile");
            if (st.first("users", "mobile", mobile) == null) throw new Backend.ApiError(4000, "mobile not registered");
            String code = digits(6);
            smsCodes.put(mobile, code);
            System.out.println("backend: SMS code for " + mobile + " is " + code);
            return "sent";
        });
        b.open("POST", "auth/login", r -> {
            JsonObject body = r.body();
            String name = Store.str(body, "username");
            JsonObject user = st.first("users", "username", name);
            if (user == null) user = st.first("users", "mobile", name);
            if ("sms".equals(Store.str(body, "grant_type"))) {
                String code = user == null ? null : smsCodes.get(Store.str(user, "mobile"));
                if (code == null || !code.equals(Store.str(body, "smsCode"))) throw new Backend.ApiError(4000, "wrong SMS code");
                smsCodes.remove(Store.str(user, "mobile"));
            } else {
                if (failures.getOrDefault(String.valueOf(name), 0) >= CAPTCHA_AFTER) {
                    String key = Store.str(body, "captchaKey");
                    if (key == null || key.isEmpty()) throw new Backend.ApiError(4002, "captchaKey不能为空");
                    String want = captchas.remove(key);
                    if (want == null || !want.equals(Store.str(body, "captchaCode"))) throw new Backend.ApiError(4000, "wrong captcha");
                }
                String plain = decrypt(Store.str(b.seed.getAsJsonObject("rsa"), "privateKey"), Store.str(body, "password"));
                if (user == null || plain == null || !plain.equals(Store.str(user, "password"))) {
                    failures.merge(String.valueOf(name), 1, Integer::sum);
                    throw new Backend.ApiError(4000, "请求失败"); // NET_OTHER_ERROR's message: the login screen shows it as a wrong password
                }
                failures.remove(name);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            b.tokens.put(token, new Backend.Session(user, System.currentTimeMillis()));
            JsonObject login = new JsonObject();
            login.addProperty("access_token", token);
            login.addProperty("token_type", "bearer");
            login.addProperty("expires_in", Backend.TOKEN_TTL_MS / 1000);
            login.add("additionalInformation", publicUser(user));
            return login;
        });
        b.route("GET", "auth/app/logout", r -> b.tokens.remove(r.token) != null);
        b.open("GET", "auth/app/version", r -> {
            JsonObject v = new JsonObject();
            v.add("lastedVersion", b.seed.get("appVersion"));
            return v;
        });
        b.route("POST", "user/device", r -> {
            JsonObject d = r.body();
            d.addProperty("userId", Store.str(r.user, "userId"));
            st.insert("devices", d);
            return true;
        });
        b.route("POST", "user/easemob/loginSuccess", r -> {
            r.user.addProperty("easemobLoggedIn", true);
            return null;
        });
        b.route("GET", "user/employee/current", r -> publicUser(r.user));
        // The employee's own driving licence, as the personal info page edits it.
        b.route("POST", "user/employee/front/current", r -> {
            for (String f : new String[] {"licenseType", "licenseNum"}) if (r.arg(f) != null) r.user.addProperty(f, r.arg(f));
            return null;
        });
        // The user's picture: a file uploaded before (file/upload), named by its sign.
        b.route("POST", "user/current/userPic", r -> {
            String sign = r.arg("userPic");
            if (sign == null || sign.isEmpty()) throw new Backend.ApiError(4000, "userPic missing");
            JsonObject pic = new JsonObject();
            pic.addProperty("fileSign", sign);
            pic.addProperty("filePath", b.fileBaseUrl + sign);
            r.user.add("userPicFile", pic);
            return null;
        });
        b.route("GET", "user/permission", r -> {
            JsonObject p = new JsonObject();
            p.add("permissionCodes", r.user.get("permissionCodes"));
            p.add("roleCodes", r.user.get("roleCodes"));
            JsonArray menus = b.seed.getAsJsonArray("menus").deepCopy(); // the home tab's function grid (app_recommend)
            for (JsonElement root : menus) granted(root.getAsJsonObject(), r.user);
            p.add("dynamic", menus);
            return p;
        });
        b.route("GET", "agency/enterprise/{enterpriseCode}", r -> {
            JsonObject u = need(st.first("units", "enterpriseCode", r.vars.get("enterpriseCode"))).deepCopy();
            u.addProperty("name", Store.str(u, "enterpriseName")); // the app's unit reads name
            return u;
        });
        b.route("GET", "config/configInfo/byEnterpriseCode", r ->
                st.find("configInfo", c -> r.arg("enterpriseCode").equals(Store.str(c, "enterpriseCode"))));
        b.route("GET", "config/dictionary/batch", r -> {
            JsonObject all = b.seed.getAsJsonObject("dictionaries"), out = new JsonObject();
            for (String k : r.arg("keyCodes").split(",")) if (all.has(k.trim())) out.add(k.trim(), all.get(k.trim()));
            return out;
        });
        b.route("GET", "config/customerService", r -> b.seed.get("customerService"));
        b.open("GET", "user/tenant/access/list", r -> b.seed.get("tenants"));
        b.open("GET", "user/front/forget/smsCode", r -> {
            JsonObject user = need(st.first("users", "username", r.arg("userName")));
            String code = digits(6);
            smsCodes.put(Store.str(user, "mobile"), code);
            System.out.println("backend: SMS code for " + Store.str(user, "mobile") + " is " + code);
            return null;
        });
        b.open("POST", "user/front/forget/check", r -> {
            JsonObject user = need(st.first("users", "username", r.arg("userName")));
            if (!String.valueOf(smsCodes.get(Store.str(user, "mobile"))).equals(r.arg("smsCode"))) throw new Backend.ApiError(4000, "wrong SMS code");
            return null;
        });
        b.open("POST", "user/front/forget/password", r -> {
            JsonObject user = need(st.first("users", "username", r.arg("userName")));
            if (!String.valueOf(smsCodes.remove(Store.str(user, "mobile"))).equals(r.arg("smsCode"))) throw new Backend.ApiError(4000, "wrong SMS code");
            String neu = decrypt(Store.str(b.seed.getAsJsonObject("rsa"), "privateKey"), r.arg("newPassword"));
            if (neu == null || neu.isEmpty()) throw new Backend.ApiError(4000, "new password missing");
            user.addProperty("password", neu);
            return null;
        });
        // A new mobile: the code goes to the new number and is kept for this user and number until the change uses it.
        b.route("GET", "user/front/current/mobile/smsCode", r -> {
            String mobile = r.arg("newMobile");
            if (st.first("users", "mobile", mobile) != null) throw new Backend.ApiError(4000, "mobile already registered");
            String code = digits(6);
            smsCodes.put(Store.str(r.user, "userId") + ":" + mobile, code);
            System.out.println("backend: SMS code for " + mobile + " is " + code);
            return null;
        });
        b.route("POST", "user/front/current/mobile", r -> {
            String mobile = r.arg("mobile");
            String key = Store.str(r.user, "userId") + ":" + mobile;
            if (!String.valueOf(smsCodes.get(key)).equals(r.arg("smsCode"))) throw new Backend.ApiError(4000, "wrong SMS code");
            smsCodes.remove(key);
            r.user.addProperty("mobile", mobile);
            return null;
        });
        b.route("POST", "user/current/password", r -> {
            String pk = Store.str(b.seed.getAsJsonObject("rsa"), "privateKey");
            String old = decrypt(pk, r.arg("oldPassword")), neu = decrypt(pk, r.arg("newPassword"));
            if (old == null || !old.equals(Store.str(r.user, "password"))) throw new Backend.ApiError(4000, "wrong password");
            if (neu == null || neu.isEmpty()) throw new Backend.ApiError(4000, "new password missing");
            r.user.addProperty("password", neu);
            return true;
        });
    }

    static JsonObject need(JsonObject o) {
        if (o == null) throw new Backend.ApiError(404, "not found");
        return o;
    }

    /** The user as the app sees it: everything but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    /** The password the app encrypted with the published public key (RSA/PKCS#1, Base64); null when it does not decrypt. */
    static String decrypt(String privateKeyB64, String cipherB64) {
        if (cipherB64 == null || cipherB64.isEmpty()) return null;
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyB64)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherB64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The code drawn in black on white, big enough to read, as a PNG. */
    static byte[] png(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 12, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Keeps under the menu entry only the entries whose codes the user holds, level by level. */
    static void granted(JsonObject entry, JsonObject user) {
        if (!entry.has("children")) return;
        JsonArray kept = new JsonArray();
        for (JsonElement e : arr(entry, "children"))
            if (hasPermission(user, Store.str(e.getAsJsonObject(), "code"))) {
                granted(e.getAsJsonObject(), user);
                kept.add(e);
            }
        entry.add("children", kept);
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    static boolean hasRole(JsonObject user, String role) {
        return arr(user, "roleCodes").toString().contains("\"" + role + "\"");
    }

    static boolean hasPermission(JsonObject user, String code) {
        return arr(user, "permissionCodes").toString().contains("\"" + code + "\"");
    }

    static JsonArray arr(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray();
    }
}
