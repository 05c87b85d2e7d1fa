/*
 * Produces Google Mobile Ads query info for a Unity ad format. generateQueryInfoForFormat takes
 * its key string from getPlacementKey and forwards to generateQueryInfo. That method builds the
 * request, maps the format with toAdFormat and starts QueryInfo.generate. The result arrives later
 * at a QueryCallback that holds both supplied listeners.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.TcvnlndYcto;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import adrequest.RequestFactory;
import adsignal.AdLoadCallback;
import adsignal.DeviceInfo;
import adsignal.QueryResult;

public class AdQueryLoader extends DeviceInfo{

    public RequestFactory requestFactory;

    public AdQueryLoader(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void generateQueryInfo(
            Context context,
            String adFormat,
            UnityAdFormat unityAdFormat,
            TcvnlndYcto unityAdsLoadListener,
            QueryResult adsLoadListener) {

        // Each call gets a fresh request from the injected factory.
        AdRequest adRequest = requestFactory.createRequest();
        // Both listeners are wrapped in one AdLoadCallback, and the adFormat string is stored in
        // the callback as its ad unit id.
        QueryCallback queryCallback =
                new QueryCallback(adFormat, new AdLoadCallback(unityAdsLoadListener, adsLoadListener));
        QueryInfo.generate(context, toAdFormat(unityAdFormat), adRequest, queryCallback);
    }

    public AdFormat toAdFormat(UnityAdFormat unityAdFormat) {
        // Only the three listed formats map one to one; any other value gives AdFormat.UNKNOWN,
        // and a null argument throws NullPointerException at the switch.
        switch (unityAdFormat) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            default:
                return AdFormat.UNKNOWN;
        }
    }

    @Override
    public void generateQueryInfoForFormat(
            Context context,
            UnityAdFormat unityAdFormat,
            TcvnlndYcto unityAdsLoadListener,
            QueryResult adsLoadListener) {
        generateQueryInfo(context, getPlacementKey(unityAdFormat), unityAdFormat, unityAdsLoadListener, adsLoadListener);
    }
}
