package io.reactivex.rxjava3.core;

public interface Gmj9T0m5_KeEdAyGdrx_2 {

    /**
     * Called when the source completes without a value.
     */
    void onComplete();

    /**
     * Called when the source fails.
     *
     * @param t the error
     */
    void onError(Throwable t);


    /**
     * Receives the Disposable for this subscription; disposing it is how the subscription is
     * cancelled.
     */
    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d);


    /**
     * Called with the value the source produced.
     *
     * @param value the value
     */
    void onSuccess(Object value);

}
