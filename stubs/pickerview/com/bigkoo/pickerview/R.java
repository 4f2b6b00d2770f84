// Stand-in for Android-PickerView's R class (not served on Maven Central): only the style this app uses, id pinned.
package com.bigkoo.pickerview;

public final class R {
    public static final class style {
        public static final int picker_view_slide_anim = 0x7f1404f0;
    }
}
