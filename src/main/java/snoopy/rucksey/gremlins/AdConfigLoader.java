/*
 * Loads ad placement configuration from a remote service and keeps each placement's parsed
 * parameters in the static resultCache, while also storing the raw encoded payloads with
 * SPStaticUtils. requestBaseInfo fetches an encoded base info payload and hands it, or the stored
 * copy on error, to loadLocalBaseInfo. loadLocalBaseInfo applies the base URL and account tags,
 * then passes the rules to requestSources, which calls requestPlacement for each entry. Each
 * placement response goes through saveInitialKey first, so the two init keys fire their subclass
 * hooks only on their first save. loadDefaultConfig fills the cache from storage alone, with
 * built-in defaults for the backup and main placements.
 */
package snoopy.rucksey.gremlins;

import android.text.TextUtils;

import brasatix.jikungu.whips.SessionData;
import brasatix.jikungu.whips.TileConfig;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.LogUtils;

import constants.AdEventTypes;
import constants.AdLogTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResponseCallback;

import ixvenex.latrate.halved.ApiResponse;
import ixvenex.latrate.halved.BillingInfo;

import session.SessionManager;
import session.UserStore;

import quavenia.AdIdentifiers;
import quavenia.AppIdentity;
import quavenia.EventParams;
import quavenia.PurchaseConfig;

import fenvovo.Base64Utils;

import wireless.EventLogger;
import wireless.GameSettings;
import wireless.RequestHelper;

/**
 * 点位配置加载器。
 * <p>
 * 提供以下能力：
 * 1. 保存两个初始化 key 的首次数据并触发回调
 * 2. 按点位 Code 请求数据并缓存
 * 3. 解析基础信息（请求失败时读取本地存储）
 * 4. 提供内置兜底数据
 */
public abstract class AdConfigLoader extends ConfigKeys {

    /**
     * Static, so every subclass instance shares one map keyed by placement code. Entries are added
     * only when parsing succeeds, so a failed or empty payload keeps whatever entry the code
     * already had.
     */
    public static ConcurrentHashMap<String, EventParams> resultCache = new ConcurrentHashMap<>(8);

    /**
     * 处理初始化参数
     * <p>
     * 处理流程：<br>
     * 1. 遍历两个初始化 key<br>
     * 2. 检查是否匹配目标 key 且本地无存储<br>
     * 3. 是则保存到本地 + 缓存 + 触发对应回调，返回 true<br>
     * 4. 所有 key 都不匹配或已存在，返回 false<br>
     * 不会覆盖已有数据
     *
     * @param placementCode 点位 Code
     * @param data          响应数据
     * @return true=已处理初始化 key，false=非初始化参数
     */
    public final boolean saveInitialKey(String placementCode, String data) {
        String[] initKeys = {AdLogTags.KEY_INIT_PRIMARY, AdLogTags.KEY_INIT_SECONDARY};

        for (String initKey : initKeys) {
            // The stored value must be empty as well as the code matching. A second response for
            // an already stored init key falls through and returns false.
            if (placementCode.equals(initKey) && TextUtils.isEmpty(SPStaticUtils.getString(initKey))) {
                // placementCode equals initKey here, so the payload is stored under the init key
                // itself.
                SPStaticUtils.put(placementCode, data);
                cacheResult(placementCode, data);

                if (initKey.equals(AdLogTags.KEY_INIT_PRIMARY)) {
                    onPrimaryKeySaved();
                } else {
                    onSecondaryKeySaved();
                }
                // true tells requestPlacement to skip its own store and cache step, so the payload
                // is not written twice.
                return true;
            }
        }
        // Reached for non-init codes and for init codes that are already stored. For the second
        // case, requestPlacement then overwrites storage and the cache without firing any hook.
        // For example, a second primary-key response is stored again, but onPrimaryKeySaved does
        // not run.
        return false;
    }

    /**
     * 请求点位数据
     * <p>
     * 成功后按 Code 为 key 保存到本地并存入 resultCache（初始化 key 另行处理）。
     *
     * @param placementCode 点位 Code
     */
    public final void requestPlacement(final String placementCode) {

        TileConfig request = new TileConfig();
        // 指定具体要请求的点位 Code
        request.setPlacementCode(placementCode);
        request.setType(AdEventTypes.TYPE_PLACEMENT);

        RequestHelper.request(request, new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                try {
                    LogUtils.e(GsonUtils.toJson(data));
                    // An empty payload skips both saving paths, leaving the stored value and the
                    // cache as they were.
                    String placement = data.getData();
                    // 初始化 key 优先处理
                    if (!TextUtils.isEmpty(placement) && !saveInitialKey(placementCode, placement)) {
                        // 按 Code 为 key 保存
                        SPStaticUtils.put(placementCode, placement);
                        cacheResult(placementCode, placement);
                    }
                } catch (Exception e) {
                    // Catches failures from storing or logging. Parse errors never reach here,
                    // because parsePlacement reports them itself and returns null.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 请求点位列表
     * <p>
     * 列表为空时使用 keysAll 作为兜底列表。
     *
     * @param sources 点位列表
     */
    public void requestSources(List<AppIdentity> sources) {
        // Both null and an empty list fall back to the four keysAll codes, in the order main,
        // secondary init, backup, primary init.
        if (sources == null || sources.isEmpty()) {
            // 兜底逻辑：当配置为空时，使用默认列表
            sources = new ArrayList<>();
            for (String key : keysAll) {
                sources.add(new AppIdentity(key));
            }
        }

        // 每个条目单独请求对应的点位，使用其 Name 作为请求参数
        for (AppIdentity rule : sources) {
            // Issues one request per entry in list order. The name is used as the placement code
            // and as the storage and cache key.
            requestPlacement(rule.getName());
        }
    }

    /**
     * On success the fresh payload is applied, and stored with SPStaticUtils.put unless it is
     * empty. On failure the stored copy is applied instead, and an empty default makes
     * loadLocalBaseInfo do nothing.
     */
    public void requestBaseInfo() {
        SessionData request = new SessionData();
        request.setType(AdEventTypes.TYPE_BASE_INFO);
        appendHitting("incorpse");
        addStep(7482);
        appendGleet("tympanic");
        addBase(1107);
        addShift(7447);
        // An empty success response leaves storage untouched and applies nothing. Unlike onError,
        // it does not fall back to the stored copy.
        RequestHelper.request(request, new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                String baseInfo = data.getData();
                if (!TextUtils.isEmpty(baseInfo)) {
                    SPStaticUtils.put(AdLogTags.KEY_BASE_INFO, baseInfo);
                }
                loadLocalBaseInfo(baseInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                // 请求失败时使用本地存储的数据
                loadLocalBaseInfo(SPStaticUtils.getString(AdLogTags.KEY_BASE_INFO, ""));
            }
        });
    }

    /**
     * 缓存解析结果
     * <p>
     * 数据解析成功后按 Code 存入 resultCache（内存）。
     *
     * @param code 点位 Code
     * @param data 点位数据（可为空）
     */
    public void cacheResult(String code, String data) {
        // resultCache is public and not final, so it is recreated here if it was set to null.
        if (resultCache == null) {
            resultCache = new ConcurrentHashMap<>(8);
        }
        // A null payload becomes empty, which makes parsePlacement return null, so nothing is
        // cached.
        String safeData = data == null ? "" : data;
        LogUtils.e("code=" + code + ", data=" + data);

        // 解析点位数据
        EventParams params = PlacementParser.parsePlacement(safeData);

        // 仅在解析成功时缓存
        if (params != null) {
            // Replaces any earlier parameters for the same code.
            resultCache.put(code, params);
        }
    }

    /**
     * 初始化基础信息
     * <p>
     * 处理流程：
     * 1. 解码数据
     * 2. 解析 JSON 为 BillingInfo 对象
     * 3. 按标签更新配置
     * 4. 按规则列表请求点位
     * 5. 根据 detail 状态决定是否关闭统计
     *
     * @param payload 编码后的基础信息
     */
    public final void loadLocalBaseInfo(String payload) {
        // Returns before touching settings or issuing any placement request.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            String json = Base64Utils.decode(payload);
            LogUtils.d("baseinfo --> " + json);
            // A null model, or a null detail at the check below, throws and is reported by the
            // catch block.
            BillingInfo model = GsonUtils.fromJson(json, BillingInfo.class);

            List<AdIdentifiers> tags = model.getTags();
            if (tags != null && !tags.isEmpty()) {
                for (AdIdentifiers item : tags) {
                    // Tag names match without regard to case. Tags with any other name are
                    // ignored.
                    if (AdEventTypes.TAG_BASE_URL.equalsIgnoreCase(item.getName())) {
                        GameSettings.setBaseUrl(item.getValue());
                    } else if (AdEventTypes.TAG_ACCOUNT.equalsIgnoreCase(item.getName())) {
                        UserStore.getInstance().setOsVersion(item.getOsVersion());
                        UserStore.getInstance().setInstallId(item.getInstallId());
                        UserStore.getInstance().setDeviceModel(item.getValue());
                        // Runs once for each account tag, so several account tags with an
                        // uninitialized session call onConfigMissing several times.
                        if (!SessionManager.getInstance().isInitialized()) {
                            onConfigMissing();
                        }
                    }
                }
            }

            // 按规则列表请求点位
            requestSources(model.getRules());

            // Analytics is only ever switched off here, never back on.
            if (!model.getDetail().getEnabled()) {
                GameSettings.setAnalyticsEnabled(false);
            }
        } catch (Throwable t) {
            // Settings applied before the failure stay applied. Any Throwable, including one from
            // requestSources, is reported as an error event.
            EventLogger.dispatchBuilder(PurchaseConfig
                    .forProductWithRetries(EventLogger.errorEvent, 0)
                    .withMessage("initLocalBaseInfo->" + t.getMessage())
            );
        }
    }

    /**
     * 从本地存储读取各点位数据并缓存，其中两个点位带有内置的默认数据。
     */
    public void loadDefaultConfig() {
        String backupKey = AdLogTags.KEY_PLACEMENT_BACKUP;
        // Storage wins over the built-in string. The default is parsed only when nothing is stored
        // under the key.
        cacheResult(backupKey, SPStaticUtils.getString(backupKey,
                "d2SBiAsW2zjAJI12g7i0wk6NsGv6bBY0TC5yEUUw4rORXcylFUZkkdZOjarqO8YWCfEQQSPpY0G2iS9xwh7KpQj16nJUhxCjWCfuDKjEg0C1aLrnqEHVgINK6xcc3+5i+WqwZq3vywkFBWQYx1O9fYq3+vhow3lH98m/K9SBGN0kj/QVv5W5Nv63k+kxwiq+zhxsc3w9ChOBL0LdrCTS6ZU8mp/Cv7DYtYLryJTlXfsCOl022Ax2Ez2p+GMmmY5dwa3JoaOQMbXn4S/AXjfyAjdOm6g4QAZDX8wt5hempk0mHD5O89JJx9RMLLXjPJFEnc+2rvdLAgQ7N60JkG9EH4DcdrYuYEq50iKyziI00r5nbELEu/mZvUbC5z2KiuV2rlgvlcoMKhSy6T8nsHQKmbhUilMrG6laSXY8t2og3hHAA3Czr1Tw4T7fONVQJAtXEHwvF7vZFuCJIqFnO0SK3TXR/eVmc/SA3gX8zFArHiyoS8M4d6l/dIHYz9jO9m/q6TxCLwDntEBc"));

        String mainKey = AdLogTags.KEY_PLACEMENT_MAIN;
        cacheResult(mainKey, SPStaticUtils.getString(mainKey,
                "rExUvnAqo76y4bifUHHUYEKD6sbMVn4FPrlrhUyLv0ezYmjj0XJhOgg+O/aApQEmFEPFAswRgzVb13YIljiIiOuKJ4CFphPzju5+vpS0YIZhnTGDyN/L/ka4UBX/fBxRXH7Yp9Z9+DOQxeAarPP24IRzXmSfINQN6EXYqhdTSB+cnYHQqqFTwupioYarD163jeqvbzy2qPkCzbzafcVVwts6OmnAkhPjbRspIpCGrCMqgcfylUyJ5iLsAXUzpSXZ6rZT0iEZmI59vajMvAVxYG2rejQTe/x4uZz1A2IcCB96aW1UIFsEYxWo17PMsF1DK5vFhLvnvWqa5mu50htEPs5p2TdiE7UV+K4mI/zcp7lcgTV4CqtyWrED/6Z20/DpmjArjen4ZlB8VQ903bxSBlStaWkSCOTXQcbUWMVQxMRMGlwgsSZMbTrg6xAFGv0mIiZUorwEC0rZTb5qoAif7uas/ltrjJb4gDAm3oEGPLKGxoua9ujF4Hc+qKWgiJno"));


        String primaryInitKey = AdLogTags.KEY_INIT_PRIMARY;
        // The init keys have no built-in default. If nothing is stored, cacheResult gets an empty
        // value and caches nothing.
        cacheResult(primaryInitKey, SPStaticUtils.getString(primaryInitKey));

        String secondaryInitKey = AdLogTags.KEY_INIT_SECONDARY;
        cacheResult(secondaryInitKey, SPStaticUtils.getString(secondaryInitKey));
    }

    public int addBase(int i) {
        return i + 88594;
    }

    public int addShift(int i) {
        return i + 33782;
    }

    public int addStep(int i) {
        return i + 4467;
    }

    /**
     * Called from loadLocalBaseInfo for each account tag while SessionManager is not initialized.
     */
    public abstract void onConfigMissing();

    /**
     * Called only on the first save of the primary init key, after it has been stored and cached.
     */
    public abstract void onPrimaryKeySaved();

    /**
     * Called only on the first save of the secondary init key, after it has been stored and
     * cached.
     */
    public abstract void onSecondaryKeySaved();

    public String appendHitting(String s) {
        return s + "hitting";
    }

    public String appendGleet(String s) {
        return s + "gleet";
    }
}
