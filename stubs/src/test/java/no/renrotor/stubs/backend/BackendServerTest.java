package no.renrotor.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {

    private BackendServer server;
    private String access;
    private String refresh;

    @Before
    public void start() throws IOException {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends a call as the app does and keeps the tokens from the answer's headers. */
    private JsonObject call(String method, String path, String token, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        if (c.getHeaderField("Access-Token") != null) {
            access = c.getHeaderField("Access-Token");
            refresh = c.getHeaderField("Refresh-Token");
        }
        JsonObject o = new JsonObject();
        o.addProperty("http", code);
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isEmpty()) o.add("data", JsonParser.parseString(text));
        }
        return o;
    }

    private int login(String email, String password) throws IOException {
        return call("POST", "auth/authenticate", null, "application/json",
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").get("http").getAsInt();
    }

    private int refreshTokens(String token) throws IOException {
        return call("POST", "auth/refresh-token", null, "application/x-www-form-urlencoded",
                "refresh_token=" + token + "&platform=android").get("http").getAsInt();
    }

    private int me(String token) throws IOException {
        return call("GET", "auth/me", token, null, null).get("http").getAsInt();
    }

    @Test
    public void loginChecksThePasswordAndTheTokenOpensTheProfile() throws IOException {
        assertEquals(422, login("employee@renrotor.test", "wrong"));
        assertEquals("Wrong e-mail or password", call("POST", "auth/authenticate", null, "application/json",
                "{\"email\":\"nobody@renrotor.test\",\"password\":\"x\"}").getAsJsonObject("data")
                .getAsJsonObject("status").get("message").getAsString());
        assertEquals(null, access);
        assertEquals(401, me(null));

        assertEquals(200, login("employee@renrotor.test", "employee123"));
        JsonObject profile = call("GET", "auth/me", access, null, null);
        assertEquals("employee@renrotor.test", profile.getAsJsonObject("data").get("email").getAsString());
        assertEquals(401, me("not-a-token"));
    }

    @Test
    public void anExpiredTokenIsRefusedUntilRefreshed() throws IOException {
        server.accessTtlMillis = -1;
        login("admin@renrotor.test", "admin123");
        String expired = access;
        String oldRefresh = refresh;
        assertEquals(401, me(expired));

        server.accessTtlMillis = 60_000;
        assertEquals(200, call("POST", "auth/authenticate", expired, "application/json",
                "{\"email\":\"admin@renrotor.test\",\"password\":\"admin123\"}").get("http").getAsInt());
        assertEquals(200, refreshTokens(oldRefresh));
        assertNotEquals(expired, access);
        assertEquals(200, me(access));
        // A refresh token serves once.
        assertEquals(401, refreshTokens(oldRefresh));
    }

    @Test
    public void logoutEndsTheSession() throws IOException {
        login("employee@renrotor.test", "employee123");
        assertEquals(200, call("GET", "auth/logout", access, null, null).get("http").getAsInt());
        assertEquals(401, me(access));
        assertEquals(401, refreshTokens(refresh));
    }

    @Test
    public void aNewTicketIsReadBack() throws IOException {
        login("employee@renrotor.test", "employee123");
        JsonObject created = call("POST", "tickets", access, "application/json",
                "{\"title\":\"Door sticks\",\"description\":\"Room 4\",\"categories\":[{\"id\":7}],\"images\":[]}")
                .getAsJsonObject("data");
        int id = created.get("id").getAsInt();

        JsonObject ticket = call("GET", "tickets/" + id, access, null, null).getAsJsonObject("data");
        assertEquals("Door sticks", ticket.get("title").getAsString());
        assertEquals("Open", ticket.getAsJsonObject("status").get("name").getAsString());
        JsonObject page = call("GET", "tickets?page=1&limit=1", access, null, null).getAsJsonObject("data");
        assertEquals(2, page.get("total").getAsInt());
        assertEquals(2, page.get("last_page").getAsInt());
        assertNotNull(page.getAsJsonArray("data").get(0));
    }
}
