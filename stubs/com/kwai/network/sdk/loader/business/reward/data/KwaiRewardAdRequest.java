/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest,
 * a load request for one tag id.
 */
package com.kwai.network.sdk.loader.business.reward.data;

public class KwaiRewardAdRequest {

    private final String tagId;

    public KwaiRewardAdRequest(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
    }
}
