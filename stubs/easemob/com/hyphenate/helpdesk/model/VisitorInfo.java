// Stand-in for the Easemob kefu SDK's VisitorInfo (the SDK is not served on Maven Central): only what this app calls.
package com.hyphenate.helpdesk.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The visitor's details, kept in a JSON object. */
public class VisitorInfo {

    private final JSONObject content = new JSONObject();

    private VisitorInfo put(String key, String value) {
        try {
            content.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        return put("nickName", nickName);
    }

    public VisitorInfo name(String name) {
        return put("trueName", name);
    }

    public VisitorInfo phone(String phone) {
        return put("phone", phone);
    }

    public VisitorInfo description(String description) {
        return put("description", description);
    }

    public JSONObject getContent() {
        return content;
    }
}
