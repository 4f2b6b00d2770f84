/*
 * Drives a bottom-sheet picker where the user chooses a brand, then a series, and optionally a
 * model, loading each list through CarConfigVM and returning the chosen name and id through the
 * callback given to show. Tapping a brand opens the series panel and fetches that brand's series.
 * Tapping a series either ends the pick or opens the type panel and fetches its types. The dialog
 * and its binding are built once, on the first show, and then reused; brands and listeners are set
 * up again on every show, so show must run before anything that touches vb.
 */
package com.telrodor.zcqc.business.page.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarBrandBean
import com.telrodor.zcqc.business.model.CarSeriesBean
import com.telrodor.zcqc.business.model.CarTypeBean
import com.telrodor.zcqc.business.model.CartTypeSection
import com.telrodor.zcqc.business.page.adapter.CarBrandAdapter
import com.telrodor.zcqc.business.page.adapter.CarSeriesAdapter
import com.telrodor.zcqc.business.page.adapter.CarTypeAdapter
import com.telrodor.zcqc.business.page.other.city.HeaderRecyclerAndFooterWrapperAdapter
import com.telrodor.zcqc.business.vm.CarConfigVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.LayoutCarBrandSeriesTypeBinding
import com.telrodor.zcqc.business.callback.ChooseCallback
import com.telrodor.zcqc.frame.ext.initAdapter
import com.telrodor.zcqc.frame.ext.screenHeight
import com.telrodor.zcqc.frame.ext.px2dp

class CarBrandSeriesTypeDialog(
    private val context: Context,
    private val showTypeStep: Boolean = false, //为true时选完车系后还需选择型号，否则车系即为最终选择
    private val isUsedCar: Boolean = false  //是否为二手车 true二手车
) {
    private val carVM by lazy { CarConfigVM() }
    private val mAdapter by lazy {
        CarBrandAdapter(context, object : ChooseCallback {
            override fun onChoose(groupPosition: Int, str: String) {
                vb.clSeries.isVisible = true
                vb.tvSeries.text = str
                // The id is read from carVM.brandList by the adapter's group position, so the
                // adapter's grouping must follow the order of that list.
                brandId = carVM.brandList[groupPosition].brand_id
                carVM.getSeries(brandId, isUsedCar) { list ->
                    showSeries(list)
                }
            }
        })
    }
    private val seriesAdapter by lazy {
        CarSeriesAdapter()
    }
    private val typeAdapter by lazy {
        CarTypeAdapter(R.layout.item_car_type_content, R.layout.item_car_type_header)
    }
    /**
     * Assigned in show before any list can be tapped; invoking it before show has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: (brandName: String?, id: String?) -> Unit
    private var mDialog: CustomDialog? = null
    private lateinit var vb: LayoutCarBrandSeriesTypeBinding

    private var brandListAdapter: HeaderRecyclerAndFooterWrapperAdapter? = null
    private var suspensionDecoration: SuspensionDecoration? = null

    /**
     * These hold the latest picked ids and stay readable after the dialog closes; resetSelection
     * clears only them, not the panels or their text.
     */
    var brandId = ""
    var seriesId = ""
    var typeId = ""

    /**
     * Reset on each show and set only when a model is picked; the dismiss listener reads it to
     * decide whether to clear the panels.
     */
    private var selectionMade: Boolean = false
    private var minCallback: ((year: String?) -> Unit)? = null

    //初始化数据
    fun resetSelection() {
        brandId = ""
        seriesId = ""
        typeId = ""
    }

    fun setMinCallback(minCallback: (year: String?) -> Unit) {
        this.minCallback = minCallback
    }

    fun show(callback: (brandName: String?, id: String?) -> Unit) {
        selectionMade = false
        this.callback = callback
        // Later shows reuse the same view, so the series and type panels still show the last pick
        // unless the dismiss listener cleared them.
        if (mDialog == null) {
            vb = LayoutCarBrandSeriesTypeBinding.inflate(LayoutInflater.from(context))
            mDialog = CustomDialog.Builder(context).view(vb.root)
                .dimAmount(0.5f)
                .matchWidth(true)
                .heightDp(
                    context.screenHeight.px2dp().toInt() - 40
                ).gravity(Gravity.BOTTOM)
                .build().apply {
                    vb.ivClose.setOnClickListener {
                        this.dismiss()
                    }
                    setOnDismissListener {
                        // 需要选择型号且未选中任何项时才清空
                        if (showTypeStep && !selectionMade) {
                            hidePanels()
                            vb.tvSeries.text = ""
                            vb.tvType.text = ""
                        }
                    }
                }
        }
        mDialog?.show()
        // Brands are reloaded on every show. initBrandList replaces rvList's item decorations
        // each time.
        carVM.getBrand(isUsedCar) { list ->
            initBrandList(list)
        }
        // setOnClickListener replaces any earlier listener, so calling this on every show does not
        // stack handlers.
        bindListeners()
    }

    private fun showTypes(list: ArrayList<CartTypeSection>) {
        typeAdapter.setList(list)
        vb.rvType.initAdapter(
            typeAdapter,
            null, null,
            { _, _, position ->
                mDialog?.dismiss()
                selectionMade = true

                val item = list[position].data as CarTypeBean
                typeId = item.id.toString()
                // tvSeries holds the brand name and tvType the series name, so brand "BrandX",
                // series "SeriesY" and model "M1" give "BrandX SeriesY M1".
                val carModleType =
                    "${vb.tvSeries.text} ${vb.tvType.text} ${item.model_name}"
                callback.invoke(carModleType, item.model_id)
                // 回传该型号的最小上牌年份
                minCallback?.invoke(item.min_reg_year)

            }
        )
    }


    private fun showSeries(list: ArrayList<CarSeriesBean>) {
        if (!showTypeStep) {
            // This changes the list handed back by the view model; the added entry has an empty
            // id, so choosing it returns "" as the id.
            list.add(0, CarSeriesBean("", "不限车系"))
        }

        seriesAdapter.setList(list)
        vb.rvSeries.initAdapter(seriesAdapter,
            null, null,
            {
                    _, _, position ->
                seriesId = list[position].id
                if (showTypeStep) { //加载车型
                    vb.clType.isVisible = true
                    vb.tvType.text = list[position].type_name
                    carVM.getTypes(list[position].id, isUsedCar) { typeList ->
                        showTypes(typeList)
                    }
                } else { //直接选择了车型
                    // Without the type step, position 0 is always the added entry, whose label
                    // alone does not name the brand, so the brand text is put in front of it, for
                    // example "BrandX 不限车系".
                    val name = if (position == 0) {
                        "${vb.tvSeries.text} ${list[position].type_name}"
                    } else {
                        list[position].type_name
                    }
                    callback.invoke(name, list[position].id)
                    mDialog?.dismiss()
                }
            }
        )
    }


    private fun hidePanels() {
        with(vb) {
            clSeries.isVisible = false
            clType.isVisible = false
        }
        // The lists are emptied so a panel that opens again does not show the previous brand's or
        // series' rows before new data arrives.
        typeAdapter.setList(null)
        seriesAdapter.setList(null)
    }

    private fun initBrandList(list: ArrayList<CarBrandBean>) {
        // The header binding is left empty; the wrapper's header count is passed to the decoration
        // so its section headers line up with the wrapped positions.
        brandListAdapter = object : HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            override fun onBindHeaderHolder(
                holder: RecyclerView.ViewHolder?,
                pos: Int,
                realPos: Int,
                any: Any?
            ) {
            }
        }
        mAdapter.setData(list)
        val llm = LinearLayoutManager(context)
        vb.rvList.layoutManager = llm
        vb.rvList.adapter = brandListAdapter
        suspensionDecoration = context.let {
            SuspensionDecoration(
                it,
                list
            ).run {
                val decoration = setHeaderViewCount(brandListAdapter!!.getHeaderViewCount())
                decoration.setmDatas(list)
                decoration
            }
        }
        // Without this loop, every show would add one more suspension and divider decoration,
        // drawing repeated headers and dividers.
        while (vb.rvList.itemDecorationCount > 0) {
            vb.rvList.removeItemDecorationAt(0)
        }
        vb.rvList.addItemDecoration(suspensionDecoration!!)
        vb.rvList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The index bar shares the list's layout manager and data, so it can scroll rvList to a
        // letter's position.
        vb.indexBar.setNeedRealIndex(true)
            .setmLayoutManager(llm)
            .setmSourceDatas(list)
    }

    private fun bindListeners() {
        // Tapping the empty area closes both panels and clears them, which leaves only the brand
        // list visible.
        vb.voidView.setOnClickListener {
            hidePanels()
        }

        vb.ivBack.setOnClickListener {
            // Back closes only the type panel; the series panel and its list stay as they were.
            vb.clType.isVisible = false
            typeAdapter.setList(null) //清除老数据
        }
    }
}
