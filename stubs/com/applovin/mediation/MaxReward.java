/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward, the reward of a watched rewarded
 * ad. The app reads nothing from it.
 */
package com.applovin.mediation;

public class MaxReward {
}
