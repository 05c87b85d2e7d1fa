/*
 * Maps server names and country codes to Android resource IDs for the game's server badges, signal
 * images, labels, flags and per-country display configs. The three server lookups share one
 * scheme: a case-insensitive match against names made of a two-letter code, an underscore and a
 * two-digit index, with us_01 as the answer for empty or unknown names. The country methods read
 * the current code from GameSettings. buildAllCountryConfigs calls buildCountryConfig, which pulls
 * its three server icons through resolveServerLabel. Every method is static and keeps no state, so
 * calls can come in any order.
 */
package wireless;

import android.text.TextUtils;

import game.cointile.master.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import locals.swanlike.slagged.PaymentMethod;

/**
 * 国家相关资源管理类
 * 处理国家图标、服务器图标等
 */
public abstract class CountryResources {
    /**
     * 获取服务器图标
     * @param serverName 服务器名称
     * @return 图标ID
     */
    public static int getServerBadge(String serverName) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches equalsIgnoreCase
        // below, and both get the us_01 badge.
        if (TextUtils.isEmpty(serverName)) return R.mipmap.server_badge_us_01;

        // Matching ignores case, so "US_01" and "us_01" give the same badge; the checks run top to
        // bottom and the first hit returns.
        if (serverName.equalsIgnoreCase("us_01")) return R.mipmap.server_badge_us_01;
        if (serverName.equalsIgnoreCase("us_02")) return R.mipmap.server_badge_us_02;
        if (serverName.equalsIgnoreCase("us_03")) return R.mipmap.server_badge_us_03;
        if (serverName.equalsIgnoreCase("id_01")) return R.mipmap.server_badge_id_01;
        if (serverName.equalsIgnoreCase("id_02")) return R.mipmap.server_badge_id_02;
        if (serverName.equalsIgnoreCase("id_03")) return R.mipmap.server_badge_id_03;
        if (serverName.equalsIgnoreCase("br_01")) return R.mipmap.server_badge_br_01;
        if (serverName.equalsIgnoreCase("br_02")) return R.mipmap.server_badge_br_02;
        if (serverName.equalsIgnoreCase("br_03")) return R.mipmap.server_badge_br_03;
        if (serverName.equalsIgnoreCase("ru_01")) return R.mipmap.server_badge_ru_01;
        if (serverName.equalsIgnoreCase("ru_02")) return R.mipmap.server_badge_ru_02;
        if (serverName.equalsIgnoreCase("ru_03")) return R.mipmap.server_badge_ru_03;
        if (serverName.equalsIgnoreCase("jp_01")) return R.mipmap.server_badge_jp_01;
        if (serverName.equalsIgnoreCase("jp_02")) return R.mipmap.server_badge_jp_02;
        if (serverName.equalsIgnoreCase("jp_03")) return R.mipmap.server_badge_jp_03;
        if (serverName.equalsIgnoreCase("in_01")) return R.mipmap.server_badge_in_01;
        if (serverName.equalsIgnoreCase("in_02")) return R.mipmap.server_badge_in_02;
        if (serverName.equalsIgnoreCase("in_03")) return R.mipmap.server_badge_in_03;
        if (serverName.equalsIgnoreCase("kr_01")) return R.mipmap.server_badge_kr_01;
        if (serverName.equalsIgnoreCase("kr_02")) return R.mipmap.server_badge_kr_02;
        if (serverName.equalsIgnoreCase("kr_03")) return R.mipmap.server_badge_kr_03;
        if (serverName.equalsIgnoreCase("de_01")) return R.mipmap.server_badge_de_01;
        if (serverName.equalsIgnoreCase("de_02")) return R.mipmap.server_badge_de_02;
        if (serverName.equalsIgnoreCase("de_03")) return R.mipmap.server_badge_de_03;
        // ar, mx, pe, co and pk have only _01 and _02 entries, so a name such as "ar_03" matches
        // nothing and falls through to the us_01 default.
        if (serverName.equalsIgnoreCase("ar_01")) return R.mipmap.server_badge_ar_01;
        if (serverName.equalsIgnoreCase("ar_02")) return R.mipmap.server_badge_ar_02;
        if (serverName.equalsIgnoreCase("mx_01")) return R.mipmap.server_badge_mx_01;
        if (serverName.equalsIgnoreCase("mx_02")) return R.mipmap.server_badge_mx_02;
        if (serverName.equalsIgnoreCase("pe_01")) return R.mipmap.server_badge_pe_01;
        if (serverName.equalsIgnoreCase("pe_02")) return R.mipmap.server_badge_pe_02;
        if (serverName.equalsIgnoreCase("co_01")) return R.mipmap.server_badge_co_01;
        if (serverName.equalsIgnoreCase("co_02")) return R.mipmap.server_badge_co_02;
        if (serverName.equalsIgnoreCase("pk_01")) return R.mipmap.server_badge_pk_01;
        if (serverName.equalsIgnoreCase("pk_02")) return R.mipmap.server_badge_pk_02;

        // Any unknown name gets the us_01 badge rather than an error value, including an unlisted
        // country such as "fr_01" or an unlisted index such as "us_04".
        return R.mipmap.server_badge_us_01;
    }

    /**
     * 获取服务器图标
     * @param serverName 服务器名称
     * @return 图标ID
     */
    public static int getServerSignal(String serverName) {
        // Uses the same name table as getServerBadge, with the same us_01 fallback for null, empty
        // and unknown names, but returns the signal image; keep all three lookups in step when
        // adding a server.
        if (TextUtils.isEmpty(serverName)) return R.mipmap.server_signal_us_01;

        if (serverName.equalsIgnoreCase("us_01")) return R.mipmap.server_signal_us_01;
        if (serverName.equalsIgnoreCase("us_02")) return R.mipmap.server_signal_us_02;
        if (serverName.equalsIgnoreCase("us_03")) return R.mipmap.server_signal_us_03;
        if (serverName.equalsIgnoreCase("id_01")) return R.mipmap.server_signal_id_01;
        if (serverName.equalsIgnoreCase("id_02")) return R.mipmap.server_signal_id_02;
        if (serverName.equalsIgnoreCase("id_03")) return R.mipmap.server_signal_id_03;
        if (serverName.equalsIgnoreCase("br_01")) return R.mipmap.server_signal_br_01;
        if (serverName.equalsIgnoreCase("br_02")) return R.mipmap.server_signal_br_02;
        if (serverName.equalsIgnoreCase("br_03")) return R.mipmap.server_signal_br_03;
        if (serverName.equalsIgnoreCase("ru_01")) return R.mipmap.server_signal_ru_01;
        if (serverName.equalsIgnoreCase("ru_02")) return R.mipmap.server_signal_ru_02;
        if (serverName.equalsIgnoreCase("ru_03")) return R.mipmap.server_signal_ru_03;
        if (serverName.equalsIgnoreCase("jp_01")) return R.mipmap.server_signal_jp_01;
        if (serverName.equalsIgnoreCase("jp_02")) return R.mipmap.server_signal_jp_02;
        if (serverName.equalsIgnoreCase("jp_03")) return R.mipmap.server_signal_jp_03;
        if (serverName.equalsIgnoreCase("in_01")) return R.mipmap.server_signal_in_01;
        if (serverName.equalsIgnoreCase("in_02")) return R.mipmap.server_signal_in_02;
        if (serverName.equalsIgnoreCase("in_03")) return R.mipmap.server_signal_in_03;
        if (serverName.equalsIgnoreCase("kr_01")) return R.mipmap.server_signal_kr_01;
        if (serverName.equalsIgnoreCase("kr_02")) return R.mipmap.server_signal_kr_02;
        if (serverName.equalsIgnoreCase("kr_03")) return R.mipmap.server_signal_kr_03;
        if (serverName.equalsIgnoreCase("de_01")) return R.mipmap.server_signal_de_01;
        if (serverName.equalsIgnoreCase("de_02")) return R.mipmap.server_signal_de_02;
        if (serverName.equalsIgnoreCase("de_03")) return R.mipmap.server_signal_de_03;
        if (serverName.equalsIgnoreCase("ar_01")) return R.mipmap.server_signal_ar_01;
        if (serverName.equalsIgnoreCase("ar_02")) return R.mipmap.server_signal_ar_02;
        if (serverName.equalsIgnoreCase("mx_01")) return R.mipmap.server_signal_mx_01;
        if (serverName.equalsIgnoreCase("mx_02")) return R.mipmap.server_signal_mx_02;
        if (serverName.equalsIgnoreCase("pe_01")) return R.mipmap.server_signal_pe_01;
        if (serverName.equalsIgnoreCase("pe_02")) return R.mipmap.server_signal_pe_02;
        if (serverName.equalsIgnoreCase("co_01")) return R.mipmap.server_signal_co_01;
        if (serverName.equalsIgnoreCase("co_02")) return R.mipmap.server_signal_co_02;
        if (serverName.equalsIgnoreCase("pk_01")) return R.mipmap.server_signal_pk_01;
        if (serverName.equalsIgnoreCase("pk_02")) return R.mipmap.server_signal_pk_02;

        // Unmatched names, such as "pk_03", land here.
        return R.mipmap.server_signal_us_01;
    }

    /**
     * 获取服务器标签
     * @param serverName 服务器名称
     * @return 标签ID
     */
    public static int getServerLabel(String serverName) {
        // Follows the same matching rules as the other two lookups; buildCountryConfig depends on
        // this method through resolveServerLabel for its icon array.
        if (TextUtils.isEmpty(serverName)) return R.mipmap.server_label_us_01;

        if (serverName.equalsIgnoreCase("us_01")) return R.mipmap.server_label_us_01;
        if (serverName.equalsIgnoreCase("us_02")) return R.mipmap.server_label_us_02;
        if (serverName.equalsIgnoreCase("us_03")) return R.mipmap.server_label_us_03;
        if (serverName.equalsIgnoreCase("id_01")) return R.mipmap.server_label_id_01;
        if (serverName.equalsIgnoreCase("id_02")) return R.mipmap.server_label_id_02;
        if (serverName.equalsIgnoreCase("id_03")) return R.mipmap.server_label_id_03;
        if (serverName.equalsIgnoreCase("br_01")) return R.mipmap.server_label_br_01;
        if (serverName.equalsIgnoreCase("br_02")) return R.mipmap.server_label_br_02;
        if (serverName.equalsIgnoreCase("br_03")) return R.mipmap.server_label_br_03;
        if (serverName.equalsIgnoreCase("ru_01")) return R.mipmap.server_label_ru_01;
        if (serverName.equalsIgnoreCase("ru_02")) return R.mipmap.server_label_ru_02;
        if (serverName.equalsIgnoreCase("ru_03")) return R.mipmap.server_label_ru_03;
        if (serverName.equalsIgnoreCase("jp_01")) return R.mipmap.server_label_jp_01;
        if (serverName.equalsIgnoreCase("jp_02")) return R.mipmap.server_label_jp_02;
        if (serverName.equalsIgnoreCase("jp_03")) return R.mipmap.server_label_jp_03;
        if (serverName.equalsIgnoreCase("in_01")) return R.mipmap.server_label_in_01;
        if (serverName.equalsIgnoreCase("in_02")) return R.mipmap.server_label_in_02;
        if (serverName.equalsIgnoreCase("in_03")) return R.mipmap.server_label_in_03;
        if (serverName.equalsIgnoreCase("kr_01")) return R.mipmap.server_label_kr_01;
        if (serverName.equalsIgnoreCase("kr_02")) return R.mipmap.server_label_kr_02;
        if (serverName.equalsIgnoreCase("kr_03")) return R.mipmap.server_label_kr_03;
        if (serverName.equalsIgnoreCase("de_01")) return R.mipmap.server_label_de_01;
        if (serverName.equalsIgnoreCase("de_02")) return R.mipmap.server_label_de_02;
        if (serverName.equalsIgnoreCase("de_03")) return R.mipmap.server_label_de_03;
        if (serverName.equalsIgnoreCase("ar_01")) return R.mipmap.server_label_ar_01;
        if (serverName.equalsIgnoreCase("ar_02")) return R.mipmap.server_label_ar_02;
        if (serverName.equalsIgnoreCase("mx_01")) return R.mipmap.server_label_mx_01;
        if (serverName.equalsIgnoreCase("mx_02")) return R.mipmap.server_label_mx_02;
        if (serverName.equalsIgnoreCase("pe_01")) return R.mipmap.server_label_pe_01;
        if (serverName.equalsIgnoreCase("pe_02")) return R.mipmap.server_label_pe_02;
        if (serverName.equalsIgnoreCase("co_01")) return R.mipmap.server_label_co_01;
        if (serverName.equalsIgnoreCase("co_02")) return R.mipmap.server_label_co_02;
        if (serverName.equalsIgnoreCase("pk_01")) return R.mipmap.server_label_pk_01;
        if (serverName.equalsIgnoreCase("pk_02")) return R.mipmap.server_label_pk_02;

        // Fallback for names with no label; for example, buildCountryConfig("mx") asks for "mx_03"
        // and gets this us_01 label as its third icon.
        return R.mipmap.server_label_us_01;
    }

    /**
     * 获取当前国家对应的本地化图标
     */
    public static int getFlagIcon() {
        // Lowering with Locale.ROOT gives the same result on any device locale, and the
        // comparisons below ignore case as well.
        String countryCode = GameSettings.getCountryCodeLower().toLowerCase(Locale.ROOT) ;
        // Only seven codes have their own flag; us, ar, mx, pe, co and pk have server entries
        // above, but they fall through to the default flag.
        if ("id".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_id ;
        } else if ("ru".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_ru ;
        } else if ("br".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_br ;
        } else if ("de".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_de ;
        } else if ("jp".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_jp ;
        } else if ("in".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_in ;
        } else if ("kr".equalsIgnoreCase(countryCode)) {
            return R.mipmap.flag_kr ;
        }
        withVariantTag("kestrels");
        withStateTag("soaken");

        // Returned for any code not matched above.
        return R.mipmap.flag_default ;
    }
    
    /**
     * 获取当前国家对应的时间值（毫秒）
     * 对于特定国家（ID/BR/RU/JP/IN/KR）设置不同的值，其它国家为1
     */
    public static int getTimeoutForCountry() {
        // The code is lowered, but each test below compares it against an uppercase literal with
        // equalsIgnoreCase, so "id" still matches "ID".
        String countryCode = GameSettings.getCountryCodeLower().toLowerCase(Locale.ROOT);

        // Values per country are id 15000, br 5, ru and in 100, jp 150 and kr 1500; for example, a
        // current code of "ru" fails the first two tests and returns 100 at the third.
        if ("ID".equalsIgnoreCase(countryCode)) {
            return 15000;
        }

        if ("BR".equalsIgnoreCase(countryCode)) {
            return 5;
        }

        if ("RU".equalsIgnoreCase(countryCode) || "IN".equalsIgnoreCase(countryCode)) {
            return 100;
        }

        if ("JP".equalsIgnoreCase(countryCode)) {
            return 150;
        }

        if ("KR".equalsIgnoreCase(countryCode)) {
            return 1500;
        }

        // Every other code, us included, gives 1.
        return 1;
    }

    /**
     * 构建指定国家的PaymentMethod对象
     * @param countryCode 国家代码
     * @return PaymentMethod对象
     */
    public static PaymentMethod buildCountryConfig(String countryCode) {
        // countryCode must not be null, because toLowerCase is called on it directly; the lowered
        // form is stored and is also used to build the server names.
        String lowerCode = countryCode.toLowerCase(Locale.ROOT);
        PaymentMethod config = new PaymentMethod() ;

        config.setCountryCode(lowerCode);
        // Three label IDs are built from the code plus _01, _02 and _03. For "MX" these become
        // mx_01, mx_02 and mx_03; the last has no entry, so the array ends with the us_01 label.
        config.setServerIcons(new int[]{
            CountryResources.resolveServerLabel(lowerCode + "_01"),
            CountryResources.resolveServerLabel(lowerCode + "_02"),
            CountryResources.resolveServerLabel(lowerCode + "_03")
        });

        // 根据国家代码设置文字和图标
        if ("US".equalsIgnoreCase(lowerCode)) {
            // Each branch sets a title string and a country icon as a pair. A code outside the
            // thirteen listed leaves both setters uncalled, so the returned object carries only
            // its code and server icons.
            config.setTitleRes(R.string.country_title_us) ;
            config.setIconRes(R.mipmap.country_icon_us) ;
        } else if ("ID".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_id) ;
            config.setIconRes(R.mipmap.country_icon_id) ;
        } else if ("BR".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_br) ;
            config.setIconRes(R.mipmap.country_icon_br) ;
        } else if ("RU".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_ru) ;
            config.setIconRes(R.mipmap.country_icon_ru) ;
        } else if ("JP".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_jp) ;
            config.setIconRes(R.mipmap.country_icon_jp) ;
        } else if ("IN".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_in) ;
            config.setIconRes(R.mipmap.country_icon_in) ;
        } else if ("AR".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_ar) ;
            config.setIconRes(R.mipmap.country_icon_ar) ;
        } else if ("KR".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_kr) ;
            config.setIconRes(R.mipmap.country_icon_kr) ;
        } else if ("MX".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_mx) ;
            config.setIconRes(R.mipmap.country_icon_mx) ;
        } else if ("PE".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_pe) ;
            config.setIconRes(R.mipmap.country_icon_pe) ;
        } else if ("CO".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_co) ;
            config.setIconRes(R.mipmap.country_icon_co) ;
        } else if ("DE".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_de) ;
            config.setIconRes(R.mipmap.country_icon_de) ;
        } else if ("PK".equalsIgnoreCase(lowerCode)) {
            config.setTitleRes(R.string.country_title_pk) ;
            config.setIconRes(R.mipmap.country_icon_pk) ;
        }
        // A new object is made on every call; nothing is cached between calls.
        return config;
    }

    /**
     * 构建所有国家的配置对象列表
     * @return 所有国家配置的列表
     */
    public static ArrayList buildAllCountryConfigs() {
        ArrayList configs = new ArrayList();
        // This fixed list sets which countries appear after the current one, and in what order; a
        // country added here also needs a branch in buildCountryConfig to get a title and icon.
        List<String> countryCodes = Arrays.asList(
            "US", "ID", "BR", "RU", "JP", "IN", "AR", "KR", "MX", "PE", "CO", "DE", "PK"
        );

        // 优先构建当前国家的配置（确保第一个元素是当前国家）
        String currentCountry = GameSettings.getCountryCodeLower();
        // The current country goes in first whether or not it is in the list above, so an unlisted
        // code still yields an entry, with only its server icons set.
        configs.add(buildCountryConfig(currentCountry));

        // 然后构建其他国家的配置
        for (int i = 0; i < countryCodes.size(); i++) {
            // A case-insensitive compare skips the current code so it does not appear twice. For a
            // current code of "br" the result is br, then US, ID, RU, JP, IN, AR, KR, MX, PE, CO,
            // DE and PK, thirteen entries in all; if the current code is not in the list, nothing
            // is skipped and the list holds fourteen.
            if (!currentCountry.equalsIgnoreCase(countryCodes.get(i))) {
                configs.add(buildCountryConfig(countryCodes.get(i)));
            }
        }

        // The list is raw-typed, but each element is a PaymentMethod built by buildCountryConfig.
        return configs;
    }

    /**
     * Appends the fixed suffix "yautias" to s; a null s gives "nullyautias" through string
     * concatenation.
     */
    public static String withVariantTag(String s) {
        return s + "yautias";
    }

    /**
     * Delegates straight to getFlagIcon, so the result follows the current country rather than
     * always being the default flag.
     */
    public static int getDefaultFlagIcon() {
        return getFlagIcon();
    }

    /**
     * The three resolve methods forward their argument unchanged to the matching get method and
     * keep its us_01 fallback.
     */
    public static int resolveServerBadge(String serverName) {
        return getServerBadge(serverName);
    }

    public static int resolveServerSignal(String serverName) {
        return getServerSignal(serverName);
    }

    /**
     * buildCountryConfig goes through this wrapper, so a change to getServerLabel reaches the
     * config icons too.
     */
    public static int resolveServerLabel(String serverName) {
        return getServerLabel(serverName);
    }

    /**
     * Appends "instate" to s, the same way withVariantTag appends its suffix.
     */
    public static String withStateTag(String s) {
        return s + "instate";
    }

}
