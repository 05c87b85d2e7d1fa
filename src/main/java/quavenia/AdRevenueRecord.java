/*
 * Collects one ad event with its network and revenue details, then calls report(). recordMaxAd and
 * recordEvent both start with init, which fills the task, event, time, source and format from
 * EventParams. Each then adds its own network fields and source tag. The tags, creation time and
 * language are captured when the object is constructed, not when an event is recorded.
 */
package quavenia;

import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

import constants.AdEventTypes;

import com.google.gson.annotations.SerializedName;

import wireless.GameSettings;

public class AdRevenueRecord implements Serializable {
    @SerializedName("jougt")
    String taskName;
    @SerializedName("uvdhsx")
    String eventName;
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
    String source;

    @SerializedName("zuowt")
    String abTags = GameSettings.getPendingAction();
    @SerializedName("oklkis")
    String createdAt = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
    @SerializedName("issmf")
    String language = GameSettings.getLanguageCode();

    public final void init(String taskName, String eventName, EventParams eventParams, long time) {
        this.taskName = taskName;
        this.eventName = eventName;
        this.time = time;
        // eventParams must be non-null; its label becomes adSource and its category adFormat.
        this.adSource = eventParams.getLabel();
        this.adFormat = eventParams.getCategory();
    }

    public void recordMaxAd(String taskName, String eventName, EventParams eventParams, MaxAd maxAd, long duration) {
        // The duration argument is stored in the time field.
        init(taskName, eventName, eventParams, duration);
        // With a null maxAd, the network and revenue fields keep their previous values, which are
        // null on a fresh object.
        if (maxAd != null) {
            this.networkName = maxAd.getNetworkName();
            this.networkPlacement = maxAd.getNetworkPlacement();
            this.adUnitId = maxAd.getAdUnitId();
            this.revenuePrecision = maxAd.getRevenuePrecision();
            // Revenue is multiplied by 1000 before becoming text: 0.5 gives "500.0".
            this.revenue = String.valueOf(maxAd.getRevenue() * 1000);
            this.source = AdEventTypes.FROM_MAX_AD;
        }
        report();
    }

    /**
     * Takes the network fields from eventParams (id, label, adUnitId), so label fills both adSource
     * and networkPlacement.
     */
    public void recordEvent(String taskName, String eventName, EventParams eventParams, long duration, String revenue){
        init(taskName, eventName, eventParams, duration);
        this.networkName = eventParams.getId();
        this.networkPlacement = eventParams.getLabel();
        this.adUnitId = eventParams.getAdUnitId();
        // Revenue is stored as given, without the factor of 1000 used for MaxAd, and
        // revenuePrecision is left unchanged.
        this.revenue = revenue;
        this.source = AdEventTypes.FROM_EVENT;
        report();
    }

    public final void report() {
    }
}
