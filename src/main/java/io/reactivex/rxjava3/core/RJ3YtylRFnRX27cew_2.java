package io.reactivex.rxjava3.core;

/**
 * Subscribing an observer is the only operation this source exposes.
 */
public interface RJ3YtylRFnRX27cew_2
{
    /**
     * Subscribes the given observer.
     * @param observer
     *            the observer
     */
    void subscribe(pTQfBEh7GrttDowBv7wR_2 observer)
    ;
}
