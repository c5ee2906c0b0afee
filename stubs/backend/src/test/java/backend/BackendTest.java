// Tests of the backend stand-in's login-then-token rule, over HTTP on 127.0.0.1.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.crypto.Cipher;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BackendTest {
    private static Backend server;
    private static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception { server = Backend.start(0, 0); }

    @AfterClass
    public static void stop() { server.stop(); }

    private static HttpResponse<String> call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.apiPort() + Backend.PREFIX + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String encrypt(String password) throws Exception {
        String pub = server.seed.getAsJsonObject("rsa").get("publicKey").getAsString();
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pub))));
        return Base64.getEncoder().encodeToString(c.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject login(String user, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", user);
        body.addProperty("grant_type", "captcha");
        body.addProperty("password", encrypt(password));
        return JsonParser.parseString(call("POST", "auth/login", null, body.toString()).body()).getAsJsonObject();
    }

    @Test
    public void aTokenFromTheLoginOpensTheCallsThatOthersAreRefused() throws Exception {
        assertEquals(401, call("GET", "user/employee/current", null, null).statusCode());
        assertEquals(4000, login("zhang", "wrong").get("code").getAsInt());

        String token = login("zhang", "Zhang#2024").getAsJsonObject("data").get("access_token").getAsString();
        JsonObject me = JsonParser.parseString(call("GET", "user/employee/current", token, null).body()).getAsJsonObject();
        assertEquals(200, me.get("code").getAsInt());
        assertEquals("EMP002", me.getAsJsonObject("data").get("employeeCode").getAsString());
        assertFalse(me.getAsJsonObject("data").has("password"));

        call("GET", "auth/app/logout", token, null);
        assertEquals(401, call("GET", "user/employee/current", token, null).statusCode());
    }
}
