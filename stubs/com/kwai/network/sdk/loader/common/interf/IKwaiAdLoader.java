/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader, a loader
 * built by KwaiAdLoaderManager.
 */
package com.kwai.network.sdk.loader.common.interf;

public interface IKwaiAdLoader<R> {

    void loadAd(R request);
}
