// Stands in for AndroidUtilCode's GsonUtils under its obfuscated name VujcusQxmcavPhfgdr.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/**
 * The same Gson as GsonUtils, under the obfuscated member names.
 */
public final class VujcusQxmcavPhfgdr {

    private VujcusQxmcavPhfgdr() {
    }

    /** fromJson(json, Class) */
    public static <T> T d(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    /** fromJson(json, Type) */
    public static <T> T e(String json, Type type) {
        return GsonUtils.GSON.fromJson(json, type);
    }

    /** toJson(object) */
    public static String i(Object object) {
        return GsonUtils.toJson(object);
    }
}
