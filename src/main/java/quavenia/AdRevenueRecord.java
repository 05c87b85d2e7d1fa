package quavenia;

import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

import constants.AdEventTypes;

import com.google.gson.annotations.SerializedName;

import wireless.GameSettings;

public class AdRevenueRecord implements Serializable {
    @SerializedName("jougt")
    String adUnit;
    @SerializedName("uvdhsx")
    String adType;
    @SerializedName("ssn")
    long time;
    @SerializedName("cmd")
    String adSource;
    @SerializedName("qbrr")
    String adFormat;
    @SerializedName("qsdf")
    String networkName;
    @SerializedName("md")
    String networkPlacement;
    @SerializedName("nnwt")
    String adUnitId;
    @SerializedName("osmnq")
    String revenuePrecision;
    //广告收入
    @SerializedName("ts")
    String revenue;
    @SerializedName("hfjw")
    String eventType;

    /**
     * These three are filled when the object is constructed, so createdAt marks construction, not
     * report. It has millisecond precision.
     */
    @SerializedName("zuowt")
    String deviceId = GameSettings.getPendingAction();
    @SerializedName("oklkis")
    String createdAt = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
    @SerializedName("issmf")
    String sessionId = GameSettings.getLanguageCode();

    /**
     * eventParams must be non-null. adSource and adFormat come from its label and category.
     */
    public final void init(String adUnit, String adType, EventParams eventParams, long time) {
        this.adUnit = adUnit;
        this.adType = adType;
        this.time = time;
        this.adSource = eventParams.getLabel();
        this.adFormat = eventParams.getCategory();
    }

    public void recordMaxAd(String adUnit, String adType, EventParams eventParams, MaxAd maxAd, long uptime) {
        init(adUnit, adType, eventParams, uptime);
        // If maxAd is null, only the init fields change. Values from an earlier call stay, and
        // report still runs.
        if (maxAd != null) {
            this.networkName = maxAd.getNetworkName();
            this.networkPlacement = maxAd.getNetworkPlacement();
            this.adUnitId = maxAd.getAdUnitId();
            this.revenuePrecision = maxAd.getRevenuePrecision();
            // Revenue is scaled by 1000 before it becomes text. For example, 0.5 becomes "500.0".
            this.revenue = String.valueOf(maxAd.getRevenue() * 1000);
            this.eventType = AdEventTypes.FROM_MAX_AD;
        }
        report();
    }

    /**
     * Takes the network fields from eventParams (id, label, type), so label fills both adSource
     * and networkPlacement.
     */
    public void recordEvent(String adUnit, String adType, EventParams eventParams, long uptime, String revenue){
        init(adUnit, adType, eventParams, uptime);
        this.networkName = eventParams.getId();
        this.networkPlacement = eventParams.getLabel();
        this.adUnitId = eventParams.getType();
        this.revenue = revenue;
        this.eventType = AdEventTypes.FROM_EVENT;
        report();
    }

    public final void report() {
    }
}
