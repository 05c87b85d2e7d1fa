/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.constant.KwaiError, the error of a failed load
 * or show. The app only serialises it, and the stand-in SDK never fails a load or show.
 */
package com.kwai.network.sdk.constant;

public class KwaiError {
}
