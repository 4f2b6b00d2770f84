// Stand-in for a support-library type that the served SmartRefreshLayout (refresh-layout-kernel 2.1.0, a pre-AndroidX build) uses: the AndroidX type under its old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
