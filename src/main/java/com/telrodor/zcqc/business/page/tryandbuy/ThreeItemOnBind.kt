/*
 * Binds one detection entry row, showing its name, its description and a status icon. When the
 * entry has images, it shows an arrow and makes the row clickable. A click goes through
 * openLookCarPic, which packs the images and car details into a bundle and starts
 * LookCarPicActivity. openLookCarPic reads the activity's price text and carDetailOf when the
 * click happens, not when the row is bound.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ImgTitleBean
import com.telrodor.zcqc.business.model.ThreeItemBean
import com.telrodor.zcqc.business.page.car.LookCarPicActivity
import com.telrodor.zcqc.databinding.ItemRepairThreeBinding
import unnamed.setEndDrawable
import unnamed.setTextPadding
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

/**
 * Activity.threeItem.onBind
 */
internal class ThreeItemOnBind(
    private val activity: TryBuyCarDetailActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val binding = getBinding<ItemRepairThreeBinding>()
        getModel<ThreeItemBean>().run {
            binding.tvKey.text = name
            binding.tvValue.text = desc
            // An is_abnormal of -1 gets icon_select_3; any other value, including 0 or 1, gets
            // icon_tip_2.
            binding.tvValue.setEndDrawable(
                if (is_abnormal == -1) R.mipmap.icon_select_3
                else R.mipmap.icon_tip_2
            )
            // Arrow visibility is the single switch for the right text padding and the click
            // listener below, so a null or empty img_list leaves the row inert.
            binding.ivArrow.isVisible = !img_list.isNullOrEmpty()
            if (!binding.ivArrow.isVisible) {
                binding.tvValue.setTextPadding(right = 0)
                binding.root.setOnClickListener(null)
            } else {
                binding.tvValue.setTextPadding(right = 6)
                // The listener is set only when images exist and is cleared otherwise, so a
                // recycled holder does not keep a listener from an earlier item.
                binding.root.setOnClickListener {
                    // Here this is the ThreeItemBean receiver of run, not the holder, so the click
                    // uses the entry bound at that time.
                    openLookCarPic(this, activity, it)
                }
            }
        }
    }

    companion object {

        internal fun openLookCarPic(
            beanItem: ThreeItemBean,
            activity: TryBuyCarDetailActivity,
            it: View
        ) {
            // This is reached from the listener, which is only set when img_list is non-empty;
            // each image becomes an ImgTitleBean with an empty first field.
            val imgListBean = beanItem.img_list.map { imgItem ->
                ImgTitleBean("", imgItem)
            }
            // carDetailOf is dereferenced with !!, so it must be loaded before any click,
            // otherwise a NullPointerException is thrown.
            val bundle = bundleOf(
                "detection" to true,
                "price" to activity.viewBinding.tvPrice.text.toString(),
                "data" to Gson().toJson(imgListBean),
                "sale_id" to activity.carDetailOf!!.storeDesc.storeId,
                "number" to activity.carDetailOf!!.number,
                "zc_trial_car_id" to activity.carDetailOf!!.trial_car_id,
            )

            PageSwitchHelper.startActivity(activity, LookCarPicActivity::class.java, bundle)
        }
    }
}
