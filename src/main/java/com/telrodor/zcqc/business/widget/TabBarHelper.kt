/*
 * Builds and restyles custom TabLayout tab views inflated from tab_title. getTabView creates the
 * view with title text, size and color. updateTabTextView then switches a tab between a selected
 * style (bold, larger, indicator shown) and an unselected style (normal, smaller, indicator
 * hidden). The tab's customView must hold tv_tab_title and v_indicator, such as the view from
 * getTabView, because it is dereferenced with !! and looked up by those ids.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.telrodor.zcqc.R

object TabBarHelper {
    fun getTabView(
        context: Context,
        text: String,
        tSize: Float = 14f,
        textColor: Int = R.color.c_787C80
    ): View {
        // The view is inflated with no parent, so its root gets no layout params from a container.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_title, null)
        val textView = view.findViewById<View>(R.id.tv_tab_title) as TextView
        textView.text = text
        textView.textSize = tSize
        textView.setTextColor(context.resources.getColor(textColor))

        return view
    }

    fun updateTabTextView(
        context: Context,
        tab: TabLayout.Tab,
        isSelect: Boolean,
        unSize: Float = 16f,
        selectSize: Float = 18f,
        unColor: Int = R.color.c_787C80,
        selectColor: Int = R.color.c_text,
        indicatorShape: Int = R.drawable.bg_tab_indicator
    ) {
        // Text sizes are set in sp. The indicator background is replaced only on selection, so an
        // unselected tab keeps whatever shape it last had.
        if (isSelect) {
            (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).run {
                val typeface: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTypeface(typeface)
                setTextColor(context.resources.getColor(selectColor))
                textSize = selectSize
            }
            tab.customView!!.findViewById<View>(R.id.v_indicator)
                .run { visibility = View.VISIBLE }
            tab.customView!!.findViewById<View>(R.id.v_indicator)
                .run { setBackgroundResource(indicatorShape) }
        } else {
            (tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).run {
                val typeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTypeface(typeface)
                setTextColor(context.resources.getColor(unColor))
                textSize = unSize
            }
            tab.customView!!.findViewById<View>(R.id.v_indicator)
                .run { visibility = View.INVISIBLE }
        }
    }
}
