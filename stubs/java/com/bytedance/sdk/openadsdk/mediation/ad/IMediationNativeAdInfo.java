// Stand-in for the Pangle (CSJ) ad SDK: never has an ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** A mediated native ad; none is ever made here. */
public interface IMediationNativeAdInfo {
}
