/*
 * A TabLayout subclass with no added behaviour; the shorter constructors pass null attributes and
 * style 0 through to TabLayout.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MyTabLayout : TabLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle)


}
