// Stands in for the code-protection wrapper (com.netease.nis.sdkwrapper.Utils) that holds the
// hidden method bodies of com.Soldevan.GlucoseCalculationArray and com.BrivoLio.DatabaseSqliteHelper.
// Those bodies are not available; nothing is decoded and every call returns null.
package com.netease.nis.sdkwrapper;

public class Utils {

    public static Object rL(Object[] args) {
        return null;
    }
}
