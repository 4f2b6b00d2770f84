// Stand-in for the Easemob kefu SDK's ContentFactory (the SDK is not served on Maven Central): only what this app calls.
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static VisitorInfo createVisitorInfo(Object content) {
        return new VisitorInfo();
    }
}
