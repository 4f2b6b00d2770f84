/*
 * Sets up a RecyclerView with a vertical linear layout and a BRV binding adapter that renders
 * CollectCarBean items with the item_collect layout, rather than subclassing an adapter. All four
 * mode flags are constructor values, fixed for the object's life; only the selected numbers in
 * selectedPks can change later. init must run before setSelectedPks can refresh anything, since it
 * stores the RecyclerView that the refresh goes through. Clicks on three child views are passed to
 * the caller's callback with the view id and the bound bean.
 */
package com.telrodor.zcqc.business.page.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.databinding.ItemCollectBinding
import unnamed.setPriceText
import com.telrodor.zcqc.tools.StatusHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.dp2px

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
        // Before init the stored RecyclerView is null, so the list is replaced but nothing
        // redraws.
        recyclerView?.bindingAdapter?.notifyDataSetChanged()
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
                    // Test-drive cars show the try layout with the test-drive fee and full price
                    // at full opacity; other cars use the normal layout dimmed to half opacity.
                    if (bean.isTryCar()) {
                        binding.tag.isVisible = !selectMode
                        binding.tryContainer.isVisible = true
                        binding.normalContainer.isVisible = false

                        // Strips the yuan sign, so a drive_money of "500元" shows as "500".
                        binding.takePrice.text = bean.drive_money.replace("元", "")
                        setPriceText(
                            textView = binding.priceAll,
                            rawPrice = bean.price,
                            fontSizeSp = 16,
                            postFix = "万"
                        )
                        binding.content.alpha = 1.0f
                    } else {
                        binding.tag.isVisible = false
                        binding.tryContainer.isVisible = false
                        binding.normalContainer.isVisible = true
                        binding.content.alpha = 0.5f
                    }
                    binding.name.text = bean.car_series_mode
                    binding.time.text = bean.getYear()
                    binding.mile.text = bean.mil
                    binding.zcrzIcon.isVisible = bean.canShowZcrz()
                    binding.bzhgIcon.isVisible = bean.canShowBzhg()
                    binding.select.isVisible = selectMode

                    if (bean.status == 0) {
                        binding.picture.clearMask()
                        binding.status.isVisible = false
                    } else {
                        binding.status.isVisible = true
                        binding.status.setImageResource(StatusHelper.getCollectStatusImg(bean.status))
                        binding.picture.showMask()
                    }
                    binding.play.isVisible = bean.is_video == 1
                    setPriceText(
                        textView = binding.price,
                        rawPrice = bean.price,
                        fontSizeSp = 16,
                        postFix = "万"
                    )
                    // Runs after the test-drive branch and overrides it: in select mode every row
                    // uses the normal container and hides the badges and the ask view, even for
                    // test-drive cars.
                    if (selectMode) {
                        binding.tryContainer.isVisible = false
                        binding.normalContainer.isVisible = true
                        // Cancel mode enables right swipe; otherwise both swipe directions are
                        // locked.
                        if (cancelMode) {
                            binding.cancel.text = "取消\n选择"
                            binding.swipeMenu.setCanRightSwipe(true)
                        } else {
                            binding.swipeMenu.setCanLeftSwipe(false)
                            binding.swipeMenu.setCanRightSwipe(false)
                        }
                        binding.zcrzIcon.isVisible = false
                        binding.bzhgIcon.isVisible = false
                        binding.ask.isVisible = false

                        // smaller picture while selecting
                        val pictureLP = binding.picture.layoutParams
                        pictureLP.width = 100.dp2px()
                        pictureLP.height = 75.dp2px()
                        binding.picture.layoutParams = pictureLP

                        // selectAll overrides selectedPks and marks every row.
                        if (selectAll) {
                            binding.select.isSelected = true
                        } else {
                            val selected = selectedPks.contains(bean.number)
                            binding.select.isSelected = selected
                        }
                    }

                    // Called after the select-mode resize, so the picture already has its smaller
                    // 100 by 75 dp size when the load is requested.
                    ImageHelper.showImage(
                        url = bean.index_imgs,
                        view = binding.picture,
                    )

                    // Set last, so when delete and cancel modes are both on, the delete label
                    // wins.
                    if (deleteMode) {
                        binding.cancel.text = "删除\n记录"
                    }
                }
                onClick(
                    R.id.tv_ask,
                    R.id.cl_content,
                    R.id.tv_cancel,
                ) {
                    // it is the id of the clicked child view; getModel returns the bean bound to
                    // that row.
                    clickView(it, getModel<CollectCarBean>())
                }
            }
    }
}
