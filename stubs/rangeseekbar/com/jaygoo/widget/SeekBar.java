// Stand-in for RangeSeekBar (com.jaygoo.widget, not served on Maven Central): only what this app calls.
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar. */
public class SeekBar {

    private float progress;

    SeekBar(float progress) {
        this.progress = progress;
    }

    void setProgress(float progress) {
        this.progress = progress;
    }

    /** The thumb's value, between the bar's min and max. */
    public float getProgress() {
        return progress;
    }
}
