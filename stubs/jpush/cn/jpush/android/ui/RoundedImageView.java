// Stand-in for JPush's RoundedImageView (the JPush SDK is not served on Maven Central): a plain image view.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
