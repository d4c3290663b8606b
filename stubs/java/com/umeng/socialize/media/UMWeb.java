// Stand-in for Umeng share (not rebuilt): sharing and sign-in through other apps are not available.
package com.umeng.socialize.media;

/** A web page to share; as nothing is sent anywhere, its parts are not kept. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
