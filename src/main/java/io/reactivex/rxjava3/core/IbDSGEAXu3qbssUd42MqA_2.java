package io.reactivex.rxjava3.core;

/**
 * Subscribing an observer is the only operation this source exposes.
 */
public interface IbDSGEAXu3qbssUd42MqA_2 {

    /**
     * Subscribes the given observer.
     *
     * @param observer
     *            the observer
     *
     */
    void _Fxcp_3OmU(Gmj9T0m5_KeEdAyGdrx_2 observer);
}
