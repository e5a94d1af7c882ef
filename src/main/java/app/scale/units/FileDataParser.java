package app.scale.units;

import com.qn.device.bean.FileData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化文件解析: the unpacked file is JSON with "app_id" (required), "package_name_array",
 * "server_type", "update_time_stamp", "fmf" and "physique".
 */
public class FileDataParser {

    /**
     * Null for text that is not such JSON or has no app id.
     */
    public static FileData parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String appId = object.optString("app_id");
            if (appId.isEmpty()) {
                return null;
            }
            return new FileData(appId, object.optString("package_name_array"),
                    object.optInt("server_type"), object.optLong("update_time_stamp"),
                    object.optString("fmf"), object.optBoolean("physique"));
        } catch (JSONException e) {
            return null;
        }
    }
}
