// Stand-in for the Easemob kefu SDK's AgoraMessage (a video-call host SDK, not served on Maven Central): plain, places no call.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class AgoraMessage {

    private static final AgoraMessage INSTANCE = new AgoraMessage();

    public static AgoraMessage newAgoraMessage() {
        return INSTANCE;
    }

    public void setVisitorInfo(VisitorInfo visitorInfo) {
    }
}
