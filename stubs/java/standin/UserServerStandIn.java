/*
 * Routes each request under /WebXmlSources/ by how its path ends. Registration and portrait
 * fetches work for any user name; every other call needs an existing account and gets 11 without
 * one. The one synchronized handler owns both maps, so requests run one at a time. Answers go out
 * as UTF-8 text (a result code or XML) or as a picture. An unknown path or a missing portrait
 * gives 404, and any exception gives a bare 500.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's user server (login.lunar-service.example, predictor.user.UserUtils), which
 * doesn't exist here. Not the real service: WeatherServerStandIn.start() serves it under
 * /WebXmlSources/ on its loopback port. Accounts are kept in memory while the server runs; there are
 * none until the user registers. It answers what UserUtils sends, in the forms its parsers read: a
 * result code (1 done, 2 no user, 3 no password, 4 user or password wrong, 6 no birthday, 7 no gender,
 * 10 user taken, 11 user not registered, 12 email not the account's, 13 account has no email,
 * 14 old password wrong, 15 not an image) or, for a sign-in, the account as ParseUserInfo reads it:
 * <pre>
 *   GET  UserRegister.aspx?User&Password&Birthday&Gender&HasPortrait
 *   GET  UserLogin.aspx?User&Password            &lt;UserInfo&gt;&lt;User/&gt;&lt;NickName/&gt;...&lt;Portrait/&gt;&lt;/UserInfo&gt;
 *   GET  ModifyPassword.aspx?User&OldPassword&NewPassword
 *   GET  GetPassword.aspx?User&Email             (1: the password would be mailed; no mail is sent)
 *   POST ModifyUserInfo.aspx?User&Password&NickName&Name&Email&Address&Birthday&Gender&Phone&QQ&Marriage&HasPortrait
 *        with the picture as the multipart part "portrait" when HasPortrait is true
 *   GET  Portrait.aspx?User                      the account's picture
 * </pre>
 */
public class UserServerStandIn implements HttpHandler {

    private static final String[] FIELDS = {"User", "NickName", "Name", "Email", "Address", "Birthday",
            "Gender", "Phone", "QQ", "Marriage"};

    private final Map<String, Map<String, String>> accounts = new HashMap<>();
    private final Map<String, byte[]> portraits = new HashMap<>();

    @Override
    public synchronized void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Map<String, String> account = accounts.get(q.getOrDefault("User", ""));
            Object body;
            if (path.endsWith("/UserRegister.aspx")) {
                body = register(q);
            } else if (path.endsWith("/Portrait.aspx")) {
                body = portraits.get(q.getOrDefault("User", ""));
            } else if (account == null) {
                body = 11;
            } else if (path.endsWith("/UserLogin.aspx")) {
                body = account.get("Password").equals(q.get("Password")) ? xml(account, ex) : 4;
            } else if (path.endsWith("/ModifyPassword.aspx")) {
                body = !account.get("Password").equals(q.get("OldPassword")) ? 14
                        : empty(q.get("NewPassword")) ? 3 : set(account, "Password", q.get("NewPassword"));
            } else if (path.endsWith("/GetPassword.aspx")) {
                body = empty(account.get("Email")) ? 13 : account.get("Email").equalsIgnoreCase(q.get("Email")) ? 1 : 12;
            } else if (path.endsWith("/ModifyUserInfo.aspx")) {
                body = modify(account, q, ex);
            } else {
                body = null;
            }
            byte[] bytes = body instanceof byte[] ? (byte[]) body : body == null ? null
                    : body.toString().getBytes(StandardCharsets.UTF_8);
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            // Every stored picture is labelled image/png, whatever format was uploaded.
            ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "text/xml; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private int register(Map<String, String> q) {
        String user = q.getOrDefault("User", "");
        if (empty(user)) return 2;
        if (empty(q.get("Password"))) return 3;
        if (empty(q.get("Birthday"))) return 6;
        if (empty(q.get("Gender"))) return 7;
        if (accounts.containsKey(user)) return 10;
        Map<String, String> account = new LinkedHashMap<>();
        for (String f : FIELDS) account.put(f, q.getOrDefault(f, ""));
        account.put("Password", q.get("Password"));
        // Marriage is always reset to "0" here, whatever the request sent; only ModifyUserInfo can
        // change it.
        account.put("Marriage", "0");
        accounts.put(user, account);
        return 1;
    }

    private int modify(Map<String, String> account, Map<String, String> q, HttpExchange ex) throws Exception {
        if (!account.get("Password").equals(q.get("Password"))) return 4;
        byte[] picture = null;
        if ("true".equals(q.get("HasPortrait"))) {
            picture = part(read(ex), ex.getRequestHeaders().getFirst("Content-Type"), "portrait");
            // A missing portrait part, or bytes ImageIO can't decode, gives 15 before any field is
            // written, so the account stays unchanged.
            if (picture == null || ImageIO.read(new ByteArrayInputStream(picture)) == null) return 15;
        }
        for (String f : FIELDS) if (!f.equals("User") && q.containsKey(f)) account.put(f, q.get(f));
        if (picture != null) portraits.put(account.get("User"), picture);
        return 1;
    }

    private static int set(Map<String, String> account, String field, String value) {
        account.put(field, value);
        return 1;
    }

    private String xml(Map<String, String> account, HttpExchange ex) throws Exception {
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><UserInfos><UserInfo>");
        for (String f : FIELDS) s.append('<').append(f).append('>').append(escape(account.get(f))).append("</").append(f).append('>');
        String user = account.get("User");
        String portrait = portraits.containsKey(user) ? "http://" + ex.getRequestHeaders().getFirst("Host")
                + "/WebXmlSources/Portrait.aspx?User=" + URLEncoder.encode(user, "UTF-8") : "";
        return s.append("<Portrait>").append(escape(portrait)).append("</Portrait></UserInfo></UserInfos>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> query(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] read(HttpExchange ex) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The content of the multipart/form-data part with the given name, null when there is none. */
    private static byte[] part(byte[] body, String contentType, String name) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) return null;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, Math.max(0, head - start), StandardCharsets.ISO_8859_1);
            if (head > 0 && head < next && headers.contains("name=\"" + name + "\"")) {
                byte[] content = new byte[next - 2 - (head + 4)];
                System.arraycopy(body, head + 4, content, 0, content.length);
                return content;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
