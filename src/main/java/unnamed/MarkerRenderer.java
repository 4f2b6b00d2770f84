/*
 * Contract for drawing a marker in a given color at a canvas point.
 */
package unnamed;

import android.graphics.Canvas;

public interface MarkerRenderer {
    void drawMarker(Canvas canvas, float drawX, float drawY, int color);
}
