package ads;

import core.AdAdapter;
import core.AdCallback;

/**
 * Base of the AppLovin MAX ad wrappers. They call the eCPM their revenue and the show callback
 * their revenue listener.
 */
public abstract class AdWrapperBase implements AdAdapter {

    public abstract void setRevenueListener(AdCallback revenueListener);

    public abstract double getRevenue();

    @Override
    public void setListener(AdCallback listener) {
        setRevenueListener(listener);
    }

    @Override
    public double getPrice() {
        return getRevenue();
    }
}
