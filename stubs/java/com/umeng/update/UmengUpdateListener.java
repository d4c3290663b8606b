// Stand-in for Umeng update (not rebuilt): told how an update check ended.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
