package io.reactivex.rxjava3.core;

/**
 * Subscribing an observer is the only operation this source exposes.
 */
public interface Ip6CaBeLvFVztThajmlss6_2 {

    /**
     * Subscribes the given observer.
     * @param observer
     *            the observer
     */
    void _Fxcp_3OmU(zOtPYmaREJjqB66FCT_2 observer);
}
