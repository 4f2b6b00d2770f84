/*
 * LoadSir state view for an empty collection list: it reuses the shared empty layout, swaps in a
 * fixed message and reveals a button that posts BaseEvent(214) via postEvent.
 */
package com.telrodor.zcqc.frame.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import unnamed.postEvent

class CollectEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty_callback
    }

    override fun onViewCreate(context: Context?, view: View) {
        super.onViewCreate(context, view)
        view.findViewById<TextView>(R.id.tv_error).text = "当前暂无收藏车源，快去选购吧~"
        view.findViewById<TextView>(R.id.tv_look_car).apply {
            visibility = View.VISIBLE
            setOnClickListener { sendBuyEvent(it) }
        }
    }

    companion object {
        /**
         * The view argument is unused; each call posts the same event.
         */
        fun sendBuyEvent(view: View) {
            postEvent(BaseEvent(214))
        }
    }
}
