/*
 * Builds a bottom dialog where the user picks car filters: price, brand/series, an age range, a
 * mileage range, body structure, energy type and emission standard. Each choice is kept in
 * selectedItems as a ConfigItem whose tag names its kind. Every change goes through addFilterItem
 * or a delete, and updateData then turns the whole selection into a parameter map and asks
 * FilterVM for a fresh CarFilterBean. applyFilter stores that bean, resets the views to the
 * options it allows, then replays selectedItems and drops any item the new bean no longer offers.
 * The dialog, its views and all listeners are created once, on the first showDialog; later calls
 * reuse them and only replace the selection and the callback.
 */
package com.telrodor.zcqc.business.page.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.CarFilterBean
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.page.adapter.FilterItemAdapter
import com.telrodor.zcqc.business.page.adapter.FilterSelectItemAdapter
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.FilterVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.GridSpaceItemDecoration
import com.telrodor.zcqc.databinding.DialogMoreFilterBinding
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.FilterSearchUtils
import com.telrodor.zcqc.frame.ext.screenHeight
import com.telrodor.zcqc.frame.ext.init
import com.telrodor.zcqc.frame.ext.logE
import com.telrodor.zcqc.frame.ext.px2dp
import com.jaygoo.widget.OnRangeChangedListener

class MoreFilterDialogNew(private val context: Activity) {

    /**
     * Null until the first showDialog inflates it; reset() and applyFilter() do nothing while it
     * is null.
     */
    private var binding: DialogMoreFilterBinding? = null
    private var customDialog: CustomDialog? = null
    /**
     * Latest option set from FilterVM. Its structure, energy_type, emission_type and price lists
     * decide which grid items are enabled and which selected items survive a refresh.
     */
    private var filterBean : CarFilterBean = CarFilterBean()
    private val filterVm by lazy { FilterVM() }
    private val brandDialog by lazy { CarBrandSeriesTypeDialog(context, showTypeStep = false, isUsedCar = true) }
    private val structureAdapter = FilterItemAdapter(true)
    private val energyAdapter = FilterItemAdapter(true)
    private val emissionAdapter = FilterItemAdapter()
    private val selectAdapter = FilterSelectItemAdapter()
    /**
     * The current selection, shared by every handler and handed to the showDialog callback.
     * Results of deleteItem replace it, so code should read the field rather than keep an older
     * reference.
     */
    private var selectedItems = arrayListOf<ConfigItem>()

    /**
     * Re-enables the three grids from filterBean and blanks the brand, age and mileage labels,
     * with both seek bars moved to 0 and 1. applySelectedItems must run after this to restore what
     * is still chosen.
     */
    private fun clearViews() {
        // 清除基础筛选数据
        structureAdapter.setEnabledList(filterBean.structure)
        energyAdapter.setEnabledList(filterBean.energy_type)
        emissionAdapter.setEnabledList(filterBean.emission_type)
        binding?.brandText?.text = ""
        // 车龄
        binding?.ageSeekBar?.setProgress(0f, 1f)
        binding?.mileSeekBar?.setProgress(0f, 1f)
        binding?.ageText?.text = ""
        binding?.mileText?.text = ""
    }


    /**
     * Order matters here: the price highlight and clearViews use the new bean first, and only then
     * does applySelectedItems re-mark the remaining selection. Swapping the last two steps would
     * wipe the marks just restored.
     */
    private fun applyFilter(bean: CarFilterBean) {
        binding?.let {
            filterBean = bean
            // 价格
            it.priceSortLayout.setLightIndex(filterBean.price, FilterSearchUtils.getItemFormTag(2, selectedItems))
            // 其他项
            clearViews()

            applySelectedItems()

        }
    }

    /**
     * Every filter change lands here. The selection is updated through checkItem, the chip row is
     * redrawn and a new query is sent, whose result comes back through applyFilter.
     */
    private fun addFilterItem(item: ConfigItem) {
        FilterSearchUtils.checkItem(item, selectedItems)
        selectAdapter.setList(selectedItems)
        selectAdapter.notifyDataSetChanged()
        updateData()
    }


    /**
     * Only the first call builds the dialog, its binding and the initView listeners; the height is
     * the screen height in dp minus 20. Each call copies the incoming list into selectedItems, so
     * edits made here do not touch the caller's list.
     */
    fun showDialog(bean: CarFilterBean?, list: ArrayList<ConfigItem>, block: (ArrayList<ConfigItem>) -> Unit) {
        if(customDialog == null) {
            binding = DialogMoreFilterBinding.inflate(LayoutInflater.from(context))
            customDialog = CustomDialog.Builder(context)
                .view(binding!!.root)
                .dimAmount(0.5f)
                .matchWidth(true)
                .heightDp(context.screenHeight.px2dp().toInt() - 20)
                .gravity(Gravity.BOTTOM)
                .build()
            binding!!.priceSortLayout.registerKeyboardListener(context)
            initView()
        }
        selectedItems.clear()
        list.forEach { selectedItems.add(it) }
        // Rebound on every call so the button reports to the latest block. It passes the live
        // selectedItems list, not a copy.
        binding?.lookText?.setOnClickListener {
            block(selectedItems)
            customDialog?.dismiss()
        }
        // 确保弹窗显示时滚动位置在顶部
        binding?.nestedScrollView?.smoothScrollTo(0, 0)
        customDialog?.show()
        // Without a bean, the options are fetched for the current selection. With one, the bean is
        // applied directly and no request is made.
        if(bean == null){
            updateData()
        }else{
            applyFilter(bean)
        }
        // On big screens the vEmpty view is made visible; nothing in this class hides it again.
        BigScreenHelper.isBigScreen {
            binding?.vEmpty?.isVisible = true
        }
    }


    /**
     * Builds the request from the whole selection, so an empty selection (as after reset) asks for
     * the unfiltered option set. The callback re-enters applyFilter, which may prune
     * selectedItems.
     */
    private fun updateData() {
        val params = FilterSearchUtils.getParametersMap(selectedItems)
        filterVm.loadFilterItems(params) {
            applyFilter(it)
        }
    }

    /**
     * Replays each selected item onto the views by its tag. Grid items are re-selected if the new
     * bean still lists their id and are removed otherwise, while brand, age and mileage only
     * restore their text and thumbs.
     */
    private fun applySelectedItems() {
        selectedItems.forEach {
            when (it.tag) {
                // 车身结构
                3 -> {
                    if(!filterBean.structure.contains(it.id)){
                        selectedItems = FilterSearchUtils.deleteItem(it, selectedItems)
                        selectAdapter.setList(selectedItems)
                        selectAdapter.notifyDataSetChanged()
                    }else{
                        structureAdapter.selectById(it.id)
                    }
                }
                // 价格
                2 ->{
                    // Only price items with an id of -1 or more are checked against
                    // filterBean.price; items with lower ids are kept as they are.
                    if(it.id >= -1){
                        if(!filterBean.price.contains(it.id)){
                            selectedItems = FilterSearchUtils.deleteItem(it, selectedItems)
                            selectAdapter.setList(selectedItems)
                            selectAdapter.notifyDataSetChanged()
                        }
                    }
                }
                1 ->{
                    // 车系 车型
                    binding?.brandText?.text = it.name
                }
                // 车龄
                4 ->{
                    try {
                        binding?.ageText?.text = it.name
                        // The age bar stops at 12, so an open-ended item whose max is "999" is
                        // drawn with the right thumb at 12. The label is set before parsing, so a
                        // min or max that is not a number still shows its text, the thumbs stay
                        // put and the error is only logged.
                        val max = if(it.max.toFloat() > 12f) 12f else it.max.toFloat()
                        binding?.ageSeekBar?.setProgress(it.min.toFloat(), max)
                    }catch (e:Exception){
                        e.message?.logE()
                    }
                }
                // 里程
                5 ->{
                    try {
                        binding?.mileText?.text = it.name
                        // Same as age, but capped at 14, the upper end of the mileage bar.
                        val max = if(it.max.toFloat() > 14f) 14f else it.max.toFloat()
                        binding?.mileSeekBar?.setProgress(it.min.toFloat(), max)
                    }catch (e:Exception){
                        e.message?.logE()
                    }
                }
                // 能源类型
                7 ->{
                    if(!filterBean.energy_type.contains(it.id)){
                        selectedItems = FilterSearchUtils.deleteItem(it, selectedItems)
                        selectAdapter.setList(selectedItems)
                        selectAdapter.notifyDataSetChanged()
                    }else{
                        energyAdapter.selectById(it.id)
                    }
                }
                // 排放标准
                6->{
                    if(!filterBean.emission_type.contains(it.id)){
                        selectedItems = FilterSearchUtils.deleteItem(it, selectedItems)
                        selectAdapter.setList(selectedItems)
                        selectAdapter.notifyDataSetChanged()
                    }else{
                        emissionAdapter.selectById(it.id)
                    }
                }
            }
        }
        // 更新选中项
        selectAdapter.setList(selectedItems)
        selectAdapter.notifyDataSetChanged()
    }

    private fun initView() = binding?.run {
        // 返回
        ivClose.setOnClickListener {
            customDialog?.dismiss()
        }
        // 重置
        resetText.setOnClickListener {
            reset()
        }
        // 车系|车型
        brandText.setOnClickListener {
            // The chosen text becomes a tag-1 item with id -1 carrying the dialog's brandId and
            // seriesId; a null text is stored as an empty name.
            brandDialog.show{ text,_ ->
                brandText.text = text
                val item = ConfigItem(-1, text ?: "", tag = 1, brand_id = brandDialog.brandId, series_id = brandDialog.seriesId)
                addFilterItem(item)
            }
        }

        // 车龄
        val ageArr = arrayOf("0", "2", "4", "6", "8", "10", "不限")
        // Seven labels span a 0..12 range split into 12 steps of 1.
        ageSeekBar.setTickMarkTextArray(ageArr)
        ageSeekBar.setRange(0f, 12f, 1f)
        ageSeekBar.setIndicatorTextDecimalFormat("0")
        ageSeekBar.setSteps(12)
        ageSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener{
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            // Only the released position is used, since onRangeChanged ignores drags. A right
            // thumb past 11 means the open end: left 2 and right 12 give the open-ended label with
            // min "2.0" and max "999", while left 3 and right 7 give min "3.0" and max "7.0".
            // Floats are stringified as they are, so values keep the ".0".
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                val left = view.leftSeekBar.progress
                val right = view.rightSeekBar.progress
                var minStr = left.toString()
                var maxStr = right.toString()
                if(right > 11f){
                    ageText.text = "${left.toInt()}年以上"
                    maxStr = "999"
                }else{
                    ageText.text = "${left.toInt()}-${right.toInt()}年"
                }
                val item = ConfigItem(-1, name = ageText.text.toString(), min = minStr, max = maxStr, tag = 4)
                addFilterItem(item)
            }

        })
        // 里程
        val mileArr = arrayOf("0", "2", "4", "6", "8", "10", "12", "不限")
        mileSeekBar.setTickMarkTextArray(mileArr)
        mileSeekBar.setRange(0f, 14f, 1f)
        mileSeekBar.setSteps(14)
        mileSeekBar.setIndicatorTextDecimalFormat("0")
        mileSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener{
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            // Same scheme on a 0..14 bar. A right thumb past 13 stores max "999" with an
            // open-ended label; for example, left 4 and right 14 give min "4.0" and max "999".
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                val left = view.leftSeekBar.progress
                val right = view.rightSeekBar.progress
                var minStr = left.toString()
                var maxStr = right.toString()
                if(right > 13f){
                    mileText.text = "${left.toInt()}万公里以上"
                    maxStr = "999"
                }else{
                    mileText.text = "${left.toInt()}-${right.toInt()}万公里"
                }
                val item = ConfigItem(-1, name = mileText.text.toString(), min = minStr, max = maxStr, tag = 5)
                addFilterItem(item)
            }

        })

        // 三个网格列表共用同一个间距装饰
        val decoration = GridSpaceItemDecoration(3, 5, false)
        // 车身结构
        bodyRecycler.addItemDecoration(decoration)
        // The decoration created above is shared by all three three-column grids.
        bodyRecycler.init(structureAdapter, null, layoutManger = GridLayoutManager(context, 3))
        // Clicks are ignored until filterBean lists any body structure, and then accepted only
        // where filterBean.canClick allows the position. The toggle is shown locally before the
        // tag-3 item triggers a new query.
        structureAdapter.setOnItemClickListener { adapter, _, position ->
            if (filterBean.structure.isEmpty()) {
                return@setOnItemClickListener
            }
            val canClick = filterBean.canClick(position, filterBean.structure)
            if(canClick) {
                structureAdapter.toggleSelection(position)
                val item = structureAdapter.data[position]
                val configItem = ConfigItem(item.id, item.name, tag = 3)
                addFilterItem(configItem)
            }
        }

        val configBean = CommonUtils.getConfig()
        // Options come from CommonUtils.getConfig() when it yields a config. Otherwise ConfigVM
        // fetches them and fills the grid when its callback arrives. The energy and emission grids
        // below repeat this pattern.
        configBean?.let { structureAdapter.setList(configBean.structure) }?:let {
            ConfigVM().getConfig {
                structureAdapter.setList(it.structure)
            }
        }
        // 能源类型
        fuelRecycler.addItemDecoration(decoration)
        fuelRecycler.init(energyAdapter, null, layoutManger = GridLayoutManager(context, 3))
        // Same rules as the structure grid, using energy_type and tag 7.
        energyAdapter.setOnItemClickListener { adapter, _, position ->
            if(filterBean.energy_type.isEmpty()) {
                return@setOnItemClickListener
            }
            val canClick = filterBean.canClick(position, filterBean.energy_type)
            if(canClick) {
                energyAdapter.toggleSelection(position)
                val item = energyAdapter.data[position]
                val configItem = ConfigItem(item.id, name = item.name, tag = 7)
                addFilterItem(configItem)
            }
        }
        val configBean2 = CommonUtils.getConfig()
        configBean2?.let { energyAdapter.setList(configBean2.energy_type) }?:let {
            ConfigVM().getConfig {
                energyAdapter.setList(it.energy_type)
            }
        }
        // 排放标准
        releaseRecycler.addItemDecoration(decoration)
        releaseRecycler.init(emissionAdapter, null, layoutManger = GridLayoutManager(context, 3))
        // Same rules again, using emission_type and tag 6.
        emissionAdapter.setOnItemClickListener { adapter, _, position ->
            if(filterBean.emission_type.isEmpty()){
                return@setOnItemClickListener
            }
            val canClick = filterBean.canClick(position, filterBean.emission_type)
            if(canClick) {
                emissionAdapter.toggleSelection(position)
                val item = emissionAdapter.data[position]
                val configItem = ConfigItem(item.id, name = item.name, tag = 6)
                addFilterItem(configItem)
            }
        }
        // 获取数据
        val configBean3 = CommonUtils.getConfig()
        configBean3?.let { emissionAdapter.setList(configBean3.emission_type) }?:let {
            ConfigVM().getConfig {
                emissionAdapter.setList(it.emission_type)
            }
        }

        /**
         * 选中内容
         */
        selectRecycler.init(selectAdapter, null, layoutManger = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        // Only the iv_del child is registered, so the child-click listener below handles deleting
        // a chip by its position.
        selectAdapter.addChildClickViewIds(R.id.iv_del)
        selectAdapter.setList(selectedItems)

        selectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del){
                // A deletion always re-queries, so the grids and the price highlight are rebuilt
                // from the answer.
                selectedItems = FilterSearchUtils.deleteItem(selectAdapter.data[position], selectedItems)
                selectAdapter.setList(selectedItems)
                selectAdapter.notifyDataSetChanged()
                if(selectAdapter.data.isEmpty()) {
                }
                updateData()
            }
        }

        // The callback arguments are ignored. The price item is read back from the layout and
        // added only when it is not null.
        priceSortLayout.setFastCallback { type, show, min, max ->
            priceSortLayout.getPriceItem()?.let {
                addFilterItem(it)
            }
        }
    }
    // 重置
    fun reset() {
        // Before the first showDialog there is nothing to reset.
        binding?:return
        selectedItems.clear()
        selectAdapter.setList(null)
        // The price highlight is cleared with a null item but still uses the last bean's price
        // list. updateData then requests the options for an empty selection.
        binding!!.priceSortLayout.setLightIndex(filterBean.price, null)
        clearViews()
        updateData()
    }
}
