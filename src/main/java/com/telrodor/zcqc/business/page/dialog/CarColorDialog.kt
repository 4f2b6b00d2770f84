/*
 * Shows a bottom-anchored color picker that lays the caller's CarColorBean list out in a
 * three-column grid and hands the chosen bean to the callback given to show. The dialog and its
 * views are built on the first show and reused after that. Each later call only replaces the
 * callback, clears the confirmed flag and re-attaches the dismiss listener. A grid tap is only
 * held in selectedBean; it reaches the callback when the confirm button is pressed.
 */
package com.telrodor.zcqc.business.page.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.telrodor.zcqc.business.model.CarColorBean
import com.telrodor.zcqc.business.page.adapter.CarColorAdapter
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.DialogCarColorBinding
import com.telrodor.zcqc.frame.ext.initAdapter
import unnamed.showToast

class CarColorDialog(private val context: Context, private val colorData: ArrayList<CarColorBean>) {
    private lateinit var binding: DialogCarColorBinding
    private lateinit var dialog: CustomDialog
    /**
     * Stays null until a grid tap sets it. The confirm button reads it, and an unconfirmed dismiss
     * clears it again.
     */
    private var selectedBean: CarColorBean? = null
    private var confirmed = false
    private var onPicked: ((CarColorBean) -> Unit)? = null
    private val adapter by lazy { CarColorAdapter() }

    fun show(block: (CarColorBean) -> Unit) {
        confirmed = false
        onPicked = block
        // The inflation, listeners and list setup run only on the first call, so later calls keep
        // the same adapter and its current highlight.
        if (!::dialog.isInitialized) {
            binding = DialogCarColorBinding.inflate(LayoutInflater.from(context))
            dialog = CustomDialog.Builder(context)
                .view(binding.root)
                .dimAmount(0.5f)
                .matchWidth(true)
                .gravity(Gravity.BOTTOM)
                .build()
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvSure.setOnClickListener {
                val bean = selectedBean
                if (bean != null) {
                    // This is set before dismiss so the dismiss listener treats the close as
                    // confirmed and keeps the selection for the next show.
                    confirmed = true
                    onPicked?.invoke(bean)
                    dialog.dismiss()
                } else {
                    "请选择车身颜色".showToast()
                }
            }
            binding.rvList.initAdapter(adapter, null, itemClick = { _, _, position ->
                adapter.setSelectedPos(position)
                selectedBean = colorData[position]
            })

            binding.rvList.layoutManager = GridLayoutManager(context, 3)
            adapter.setList(colorData)
        }
        // An unconfirmed selection is discarded when the dialog closes
        dialog.setOnDismissListener {
            if (!confirmed) {
                selectedBean = null
                adapter.setSelectedPos(-1)
            }
        }
        dialog.show()
    }
}
