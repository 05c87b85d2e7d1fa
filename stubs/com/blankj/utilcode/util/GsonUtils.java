// Stands in for AndroidUtilCode's GsonUtils: the app's one Gson.
package com.blankj.utilcode.util;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import json.JsonKey;
import json.JsonName;
import serialization.FieldAlias;

/**
 * One Gson for the whole app. A field is read and written under
 * the name given by its JsonKey, JsonName or FieldAlias annotation, else under its own name.
 */
public final class GsonUtils {

    private static final FieldNamingStrategy WIRE_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonKey key = f.getAnnotation(JsonKey.class);
            if (key != null) {
                return key.value();
            }
            JsonName name = f.getAnnotation(JsonName.class);
            if (name != null) {
                return name.value();
            }
            FieldAlias alias = f.getAnnotation(FieldAlias.class);
            if (alias != null) {
                return alias.value();
            }
            return f.getName();
        }
    };

    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .setFieldNamingStrategy(WIRE_NAMES)
            .create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
