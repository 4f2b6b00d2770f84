// Stand-in for MPAndroidChart's LineChart (not served on Maven Central): only what this app calls; a plain view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike MPAndroidChart's LineChart, which plots its data.
 */
public class LineChart extends View {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
