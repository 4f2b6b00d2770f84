// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

/** A view added to the one-key login page (this stand-in shows no page, so the settings are not kept). */
public class UMAuthRegisterViewConfig {

    private UMAuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
