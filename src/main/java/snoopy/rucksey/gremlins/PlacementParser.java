package snoopy.rucksey.gremlins;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import ixvenex.latrate.halved.ProfileBundle;
import ixvenex.latrate.halved.ProfileInfo;

import quavenia.EventParams;
import quavenia.PurchaseConfig;

import fenvovo.Base64Utils;

import wireless.EventLogger;

/**
 * 点位数据解析工具类。
 * <p>
 * 将编码后的点位数据还原为 {@link EventParams} 结构。
 */
public abstract class PlacementParser {

    /**
     * 解析点位数据
     * <p>
     * <b>解析流程：</b>
     * 1. 空值检查 - 空值直接返回 null
     * 2. 解码 - 字符串 → JSON 字符串
     * 3. JSON 解析为 ProfileBundle
     * 4. 提取第一个条目的字段（转为 EventParams）
     * <p>
     * <b>返回 null 的情况：</b>
     * <ul>
     *   <li>输入为空</li>
     *   <li>列表为空</li>
     *   <li>emailName 字段为空</li>
     * </ul>
     * 解析出错时上报错误信息。
     *
     * @param encoded 编码后的数据
     * @return 解析后的数据，失败时返回 null
     */
    public static EventParams parsePlacement(String encoded) {
        // A null or empty input returns null at once, without decoding and without any error
        // report.
        if (TextUtils.isEmpty(encoded)) return null;
        EventParams result = null;
        try {
            String json = Base64Utils.decode(encoded);
            LogUtils.e(json);

            // 1. 先解析原始响应为 ProfileBundle
            if (!TextUtils.isEmpty(json)) {
                ProfileBundle ixvenexResponse = GsonUtils.fromJson(json, ProfileBundle.class);

                // 2. 从响应中获取第一个条目
                List<ProfileInfo> placementsPayloadList = (ixvenexResponse != null) ? ixvenexResponse.getProfiles() : null;
                // Only the first item is read and any later items are ignored; a missing response
                // or an empty list leaves the result null.
                if (placementsPayloadList != null && placementsPayloadList.size() > 0) {
                    ProfileInfo placementsPayload = placementsPayloadList.get(0);

                    // 仅提取第一个条目中指定字段，不判断 code
                    String id = placementsPayload.getId();
                    String adUnitId = placementsPayload.getAdUnitId();
                    String category = placementsPayload.getCategory();
                    String label = placementsPayload.getLabel();

                    // An entry without adUnitId gives null even when id, category and label are
                    // present.
                    if (TextUtils.isEmpty(adUnitId)) {
                        return null;
                    }

                    result = new EventParams();
                    result.setId(id);
                    result.setAdUnitId(adUnitId);
                    result.setCategory(category);
                    result.setLabel(label);
                    // The tag is taken from the response itself, not from the item.
                    result.setExtras(ixvenexResponse.getExtras());
                }
            }
        } catch (Throwable e) {
            // Any decode or parse failure is reported with the raw input attached, and the method
            // then returns null.
            EventLogger.dispatchBuilder(PurchaseConfig
                    .forProductWithRetries(EventLogger.errorEvent, 0)
                    .withMessage(encoded + "alyTopOnPlacement ->" + e.getMessage()));
        }
        return result;
    }
}
