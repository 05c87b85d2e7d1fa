/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.loader.common.interf.IKwaiBidController, which
 * tells Kwai whether its ad won the app's auction. Nothing is sent.
 */
package com.kwai.network.sdk.loader.common.interf;

public interface IKwaiBidController {

    void sendBidWin();

    void sendBidLose();
}
