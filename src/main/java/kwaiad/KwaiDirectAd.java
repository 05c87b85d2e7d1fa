package kwaiad;

/**
 * A Kwai direct slot: its ads come at the slot's agreed price rather than from a bid, so Kwai is
 * not told whether they won the app's choice.
 */
public class KwaiDirectAd extends KwaiAdBase {

    @Override
    protected boolean isBidding() {
        return false;
    }
}
