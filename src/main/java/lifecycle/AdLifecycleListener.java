package lifecycle;

import com.kwai.network.sdk.constant.KwaiError;

/**
 * The load of a Kwai ad, as kwaiad.KwaiAdBase passes it on; provider is the network's id of the
 * load.
 */
public interface AdLifecycleListener {

    void onAdLoadStart(String provider);

    void onAdLoaded(String provider);

    void onAdLoadFailed(String provider, KwaiError kwaiError);
}
