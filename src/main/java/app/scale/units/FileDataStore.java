package app.scale.units;

import com.qn.device.bean.FileData;

/**
 * The init file data the SDK was last initialised with.
 */
public class FileDataStore {
    public static String appId = "";
    public static long updateTimeStamp;
    public static String fmf = "";
    private static boolean supportPhysique;

    public static void setFileData(FileData fileData) {
        appId = fileData.getAppId();
        updateTimeStamp = fileData.getUpdateTimeStamp();
        fmf = fileData.getFmf();
        supportPhysique = fileData.isSupportPhysique();
    }

    /**
     * Whether the file enables estimating the body from weight alone.
     */
    public static boolean isSupportPhysique() {
        return supportPhysique;
    }
}
