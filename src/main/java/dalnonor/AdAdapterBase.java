/*
 * Abstract AdAdapter that adds a bid-outcome callback, which may throw JSONException.
 */
package dalnonor;

import core.AdAdapter;

import org.json.JSONException;

abstract public class AdAdapterBase implements AdAdapter {
    public abstract void notifyBidResult(boolean isWin) throws JSONException;
}
