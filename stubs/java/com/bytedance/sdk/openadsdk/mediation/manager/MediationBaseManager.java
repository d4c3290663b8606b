// Stand-in for the Pangle (CSJ) ad SDK: never has an ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a loaded ad; none is ever made here. */
public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
