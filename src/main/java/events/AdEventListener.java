package events;

import com.kwai.network.sdk.constant.KwaiError;

/**
 * What happens to a Kwai ad while it is shown, as kwaiad.KwaiAdBase passes it on.
 */
public interface AdEventListener {

    void onAdShow();

    void onAdDisplayFailed(KwaiError kwaiError);

    void onAdClick();

    void onUserRewarded();

    /**
     * The ad finished playing.
     */
    void onAdEnd();

    void onAdClose();
}
