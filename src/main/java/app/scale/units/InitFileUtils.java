/*
 * Reads the SDK init file either from the APK's assets or from the file system, chosen by the
 * asset prefix. The server's copy is kept in a fixed file under getFilesDir. isFileExists and
 * readFile accept both kinds of path, while hasLocalFile and writeLocalFile touch only the private
 * copy.
 */
package app.scale.units;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 初始化文件读写: a path is a file path or an asset as "file:///android_asset/NAME"; the server's
 * copy of the file is kept in the app's files.
 */
public class InitFileUtils {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String LOCAL_FILE = "qn_init_file";

    public static boolean isFileExists(Context context, String path) {
        if (path == null) {
            return false;
        }
        if (path.startsWith(ASSET_PREFIX)) {
            // An asset's existence is tested by opening it, and try-with-resources closes the
            // stream at once.
            try (InputStream ignored = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        // A directory at the path counts as missing.
        return new File(path).isFile();
    }

    /**
     * The text of the file, or null when it cannot be read.
     */
    public static String readFile(Context context, String path) {
        // Unlike isFileExists, this needs a non-null path; a missing or unreadable file returns
        // null.
        try (InputStream in = path.startsWith(ASSET_PREFIX)
                ? context.getAssets().open(path.substring(ASSET_PREFIX.length()))
                : new FileInputStream(path)) {
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // All bytes are gathered first and decoded once, so a UTF-8 character split across two
            // reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static String getLocalFilePath(Context context) {
        return new File(context.getFilesDir(), LOCAL_FILE).getAbsolutePath();
    }

    public static boolean hasLocalFile(Context context) {
        return new File(getLocalFilePath(context)).isFile();
    }

    public static boolean writeLocalFile(Context context, String content) {
        // FileOutputStream replaces any earlier copy; null content is caught as a
        // NullPointerException and reported as false.
        try (OutputStream out = new FileOutputStream(getLocalFilePath(context))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | NullPointerException e) {
            return false;
        }
    }
}
