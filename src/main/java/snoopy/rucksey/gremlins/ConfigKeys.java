package snoopy.rucksey.gremlins;

import constants.AdLogTags;

/**
 * 点位 key 分组常量。
 */
public abstract class ConfigKeys {

    /**
     * One placement key plus the primary init key.
     */
    public static final String[] keysBase = {
            AdLogTags.KEY_PLACEMENT_BACKUP,
            AdLogTags.KEY_INIT_PRIMARY,
    };

    /**
     * 所有点位 key
     * <p>
     * 请求点位列表为空时用作兜底列表
     */
    public static final String[] keysAll = {
            AdLogTags.KEY_PLACEMENT_MAIN,
            AdLogTags.KEY_INIT_SECONDARY,
            AdLogTags.KEY_PLACEMENT_BACKUP,
            AdLogTags.KEY_INIT_PRIMARY,
    };

    /**
     * keysPlacement and keysInit hold the four keys of keysAll, split into placement keys and init
     * keys.
     */
    public static final String[] keysPlacement = {
            AdLogTags.KEY_PLACEMENT_MAIN,
            AdLogTags.KEY_PLACEMENT_BACKUP,
    };

    public static final String[] keysInit = {
            AdLogTags.KEY_INIT_SECONDARY,
            AdLogTags.KEY_INIT_PRIMARY,
    };
}
