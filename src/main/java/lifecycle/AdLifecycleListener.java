package lifecycle;

import com.kwai.network.sdk.constant.KwaiError;

/**
 * The load of a Kwai ad, as kwaiad.KwaiAdBase passes it on; trackId is the network's id of the
 * load.
 */
public interface AdLifecycleListener {

    void onAdLoadStart(String trackId);

    void onAdLoaded(String trackId);

    void onAdLoadFailed(String trackId, KwaiError kwaiError);
}
