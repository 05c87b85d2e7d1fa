/*
 * Persists account status data as JSON through SPStaticUtils: a list of BalanceInfo.Amount under
 * one key, and a String-to-String map under another in which each value is a serialized
 * KeyValuePair. Every read parses the stored text again and every write rewrites the whole list or
 * map, so callers always work on fresh copies.
 */
package fenvovo;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ixvenex.latrate.halved.BalanceInfo;

import com.google.gson.reflect.TypeToken;
import quavenia.KeyValuePair;

public abstract class AccountStatusStore {

    public static List getNewAccountStatuses() {
        String storedList = SPStaticUtils.getString("1newaccountstatus2", "");
        List statuses;
        // An unset preference returns the empty default, so a first run starts with an empty list;
        // a null parse result is replaced the same way.
        if (TextUtils.isEmpty(storedList)) {
            statuses = new ArrayList();
        } else {
            statuses = (List) GsonUtils.fromJson(storedList, new TypeToken<List<BalanceInfo.Amount>>() {
            }.getType());
            if (statuses == null) {
                statuses = new ArrayList();
            }
        }
        return statuses;
    }

    public static String getStatusValue(String key) {
        String value = (String) getStatusMap().get(key);
        // Missing keys give an empty string rather than null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static HashMap getStatusMap() {
        String mapJson = SPStaticUtils.getString("newaccountstatus", "");
        HashMap map = (HashMap) GsonUtils.fromJson(mapJson, new TypeToken<HashMap<String, String>>() {
        }.getType());
        if (map == null) {
            map = new HashMap();
        }
        return map;
    }

    public static KeyValuePair getStatusObject(String key) {
        String jsonValue = getStatusValue(key);
        // An absent or empty entry returns null instead of being parsed.
        if (TextUtils.isEmpty(jsonValue)) {
            return null;
        }
        return (KeyValuePair) GsonUtils.fromJson(jsonValue, KeyValuePair.class);
    }

    public static void addAmount(BalanceInfo.Amount status) {
        if (status == null) {
            return;
        }
        List statuses = getNewAccountStatuses();
        // Entries are appended without a duplicate check, so adding the same amount twice stores
        // it twice.
        statuses.add(status);
        SPStaticUtils.put("1newaccountstatus2", GsonUtils.toJson(statuses));
        adjustCode(8179);
    }

    public static void putStatus(String key, KeyValuePair status) {
        if (status == null) {
            return;
        }
        HashMap map = getStatusMap();
        // Writing an existing key replaces its previous value.
        map.put(key, GsonUtils.toJson(status));
        SPStaticUtils.put("newaccountstatus", GsonUtils.toJson(map));
        getExpiryKey("adage");
    }

    public static String getExpiryKey(String suffix) {
        // Appends "exp", so "adage" becomes "adageexp".
        return suffix + "exp";
    }

    public static int adjustCode(int value) {
        return value + 71137;
    }
}
