package com.telrodor.zcqc.business.page.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.h
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.databinding.ItemCollectBinding
import com.telrodor.zcqc.tools.setPriceText
import unnamed.CarStatusUtils
import unnamed.ImageLoader
import unnamed.ToastUtils

/**
 * Every mode is fixed at construction, so changing a mode means building a new instance.
 */
class CollectAdapterNew(
    private val selectMode: Boolean = false,
    private val selectAll: Boolean = false,
    private val deleteMode: Boolean = false,
    private val cancelMode: Boolean = false,
) {
    private var recyclerView: RecyclerView? = null
    private var selectedPks: ArrayList<String> = ArrayList()

    fun setSelectedPks(listPk: ArrayList<String>) {
        selectedPks = listPk
        // Does nothing until init has stored the RecyclerView.
        recyclerView?.h()?.notifyDataSetChanged()
    }

    fun init(rv: RecyclerView, clickView: (id: Int, data: CollectCarBean) -> Unit) {
        this.recyclerView = rv
        rv
            .linear()
            .setup {
                addType<CollectCarBean>(R.layout.item_collect)
                onBind {
                    val binding = getBinding<ItemCollectBinding>()
                    val bean = getModel<CollectCarBean>()
                    // Try-car rows show the try panel at full opacity; other rows show the normal
                    // panel dimmed to half opacity.
                    if (bean.isTryCar) {
                        binding.ivTag.isVisible = !selectMode
                        binding.clTry.isVisible = true
                        binding.llNormal.isVisible = false

                        // The unit is stripped from the text, so for example "300元" is shown as
                        // "300".
                        binding.tvTakePrice.text = bean.drive_money.replace("元", "")
                        setPriceText(
                            textView = binding.tvPriceAll,
                            rawPrice = bean.price,
                            fontSizeSp = 16,
                            postFix = "万"
                        )
                        binding.clContent.alpha = 1.0f
                    } else {
                        binding.ivTag.isVisible = false
                        binding.clTry.isVisible = false
                        binding.llNormal.isVisible = true
                        binding.clContent.alpha = 0.5f
                    }
                    binding.tvName.text = bean.car_series_mode
                    binding.tvTime.text = bean.year
                    binding.tvMile.text = bean.mil
                    binding.ivZcrz.isVisible = bean.canShowZcrz()
                    binding.ivBzhg.isVisible = bean.canShowBzhg()
                    // The tag, the try panel and the normal panel may already be set above; the
                    // select-mode block below overrides them.
                    binding.ivSelect.isVisible = selectMode

                    if (bean.status == 0) {
                        binding.ivPic.clearMask()
                        binding.ivStatus.isVisible = false
                    } else {
                        binding.ivStatus.isVisible = true
                        binding.ivStatus.setImageResource(CarStatusUtils.getStatusIcon(bean.status))
                        binding.ivPic.showMask()
                    }
                    binding.ivPlay.isVisible = bean.is_video == 1
                    setPriceText(
                        textView = binding.tvPrice,
                        rawPrice = bean.price,
                        fontSizeSp = 16,
                        postFix = "万"
                    )
                    if (selectMode) {
                        // In select mode the normal panel always replaces the try panel, even for
                        // try cars. The dimming set above is kept.
                        binding.clTry.isVisible = false
                        binding.llNormal.isVisible = true
                        if (cancelMode) {
                            binding.tvCancel.text = "取消\n选择"
                            binding.easySwipe.setCanRightSwipe(true)
                        } else {
                            // Both swipe directions are reset because bound views are reused
                            // between rows.
                            binding.easySwipe.setCanLeftSwipe(false)
                            binding.easySwipe.setCanRightSwipe(false)
                        }
                        binding.ivZcrz.isVisible = false
                        binding.ivBzhg.isVisible = false
                        binding.tvAsk.isVisible = false

                        // smaller picture while selecting
                        val pictureLP = binding.ivPic.layoutParams
                        pictureLP.width = ToastUtils.dp2px(100)
                        pictureLP.height = ToastUtils.dp2px(75)
                        binding.ivPic.layoutParams = pictureLP

                        if (selectAll) {
                            binding.ivSelect.isSelected = true
                        } else {
                            // Selection is matched by the car number, so it does not depend on row
                            // position.
                            val selected = selectedPks.contains(bean.number)
                            binding.ivSelect.isSelected = selected
                        }
                    }

                    ImageLoader.loadImage(
                        url = bean.index_imgs,
                        imageView = binding.ivPic,
                    )

                    // The delete label is applied last, so it overrides the cancel label when both
                    // modes are on.
                    if (deleteMode) {
                        binding.tvCancel.text = "删除\n记录"
                    }
                }
                onClick(
                    R.id.tv_ask,
                    R.id.cl_content,
                    R.id.tv_cancel,
                ) {
                    // The callback gets the id of the clicked view and the bound car, so one
                    // handler serves the ask, content and cancel clicks.
                    clickView(it, getModel<CollectCarBean>())
                }
            }
    }
}
