/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd: one loaded ad, made by the stand-in
 * ad classes in com.applovin.mediation.ads. Revenue is per impression, in dollars.
 */
package com.applovin.mediation;

public class MaxAd {

    private final String adUnitId;
    private final double revenue;

    public MaxAd(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public String getRevenuePrecision() {
        return "estimated";
    }
}
