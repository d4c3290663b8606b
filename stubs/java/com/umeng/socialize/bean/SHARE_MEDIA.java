// Stand-in for Umeng share (not rebuilt): sharing and sign-in through other apps are not available.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, MORE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
