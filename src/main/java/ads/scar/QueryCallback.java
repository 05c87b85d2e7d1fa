/*
 * Carries the ad unit id and listener for one QueryInfo.generate request, both set once in the
 * constructor.
 */
package ads.scar;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adsignal.AdListener;

public class QueryCallback extends QueryInfoGenerationCallback {
  public String adUnitId;
  public AdListener listener;

  public QueryCallback(final String adUnitId, final AdListener listener) {
    this.adUnitId = adUnitId;
    this.listener = listener;
  }
}
