package com.qn.device.bean;

/**
 * 初始化文件中的数据: the app id the file was issued for, the package names allowed (comma
 * separated, empty for any), whether it is the server's copy (serverType 0: the bundled file, which
 * asks the server for its copy), when it was issued, and the features it enables.
 */
public class FileData {
    private final String appId;
    private final String packageNameArray;
    private final int serverType;
    private final long updateTimeStamp;
    private final String fmf;
    private final boolean supportPhysique;

    public FileData(String appId, String packageNameArray, int serverType, long updateTimeStamp,
                    String fmf, boolean supportPhysique) {
        this.appId = appId;
        this.packageNameArray = packageNameArray;
        this.serverType = serverType;
        this.updateTimeStamp = updateTimeStamp;
        this.fmf = fmf;
        this.supportPhysique = supportPhysique;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageNameArray() {
        return packageNameArray;
    }

    public int getServerType() {
        return serverType;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public String getFmf() {
        return fmf;
    }

    public boolean isSupportPhysique() {
        return supportPhysique;
    }

    @Override
    public String toString() {
        return "FileData{appId=" + appId + ", packageNameArray=" + packageNameArray + ", serverType="
                + serverType + ", updateTimeStamp=" + updateTimeStamp + "}";
    }
}
