// Stand-in for Umeng share (a share host SDK, not served on Maven Central): only what this app calls; shares nothing.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
