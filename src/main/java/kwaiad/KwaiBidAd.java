package kwaiad;

/**
 * A Kwai bidding slot: its ads take part in the app's auction, and Kwai is told the outcome.
 */
public class KwaiBidAd extends KwaiAdBase {

    @Override
    protected boolean isBidding() {
        return true;
    }
}
