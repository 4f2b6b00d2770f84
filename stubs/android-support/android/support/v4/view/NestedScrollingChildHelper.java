// Stand-in for a support-library type that the served SmartRefreshLayout (refresh-layout-kernel 2.1.0, a pre-AndroidX build) uses: the AndroidX type under its old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
