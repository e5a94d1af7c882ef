package app.scale.units;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 配置服务器请求: fetches the SDK's config file for an app id and registers Wi-Fi scales. The server
 * is serverUrl; with none set, every request fails and the SDK keeps to its local file.
 */
public class ConfigRequest {
    public static String serverUrl;

    /**
     * The packed config file for the app id, as the server sends it.
     */
    public static String fetchConfig(String appId) throws IOException {
        return get("config?app_id=" + URLEncoder.encode(appId, "UTF-8"));
    }

    /**
     * True when the server answers code "20000".
     */
    public static boolean registerDevice(String appId, String mac, String modelId) throws Exception {
        String body = get("register?app_id=" + URLEncoder.encode(appId, "UTF-8") + "&mac="
                + URLEncoder.encode(mac, "UTF-8") + "&model_id=" + URLEncoder.encode(modelId, "UTF-8"));
        return "20000".equals(new JSONObject(body).optString("code"));
    }

    private static String get(String path) throws IOException {
        if (serverUrl == null) {
            throw new IOException("no config server set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
