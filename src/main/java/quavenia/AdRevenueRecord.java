package quavenia;

import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

import constants.AdEventTypes;

import serialization.FieldAlias;

import wireless.GameSettings;

public class AdRevenueRecord implements Serializable {
    @FieldAlias("jougt")
    String adUnit;
    @FieldAlias("uvdhsx")
    String adType;
    @FieldAlias("ssn")
    long time;
    @FieldAlias("cmd")
    String adSource;
    @FieldAlias("qbrr")
    String adFormat;
    @FieldAlias("qsdf")
    String networkName;
    @FieldAlias("md")
    String networkPlacement;
    @FieldAlias("nnwt")
    String adUnitId;
    @FieldAlias("osmnq")
    String revenuePrecision;
    //广告收入
    @FieldAlias("ts")
    String revenue;
    @FieldAlias("hfjw")
    String eventType;

    /**
     * These three are filled when the object is constructed, so createdAt marks construction, not
     * report. It has millisecond precision.
     */
    @FieldAlias("zuowt")
    String deviceId = GameSettings.getPendingAction();
    @FieldAlias("oklkis")
    String createdAt = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
    @FieldAlias("issmf")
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
