/*
 * Lets the user pick a price range either by tapping a preset in a four-column grid or by typing a
 * minimum and maximum into two fields, and passes the result to a callback. Both paths write the
 * same state: selectedId, the label chooseText, and the bounds pl and pr. A preset tap fills that
 * state from its ConfigItem and clears the fields. Typing deselects the grid and rebuilds the
 * label from the fields. Typed ranges reach the callback only when the keyboard closes, so
 * registerKeyboardListener is needed for them.
 */
package com.telrodor.zcqc.business.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.page.adapter.FilterPriceAdapter
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.databinding.LayoutPriceSortBinding
import com.telrodor.zcqc.tools.CommonUtils

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import com.telrodor.zcqc.frame.ext.init

class PriceSortLayoutNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutPriceSortBinding
    private val adapter = FilterPriceAdapter()

    /**
     * Values below -1 send setChoose down the custom-range branch, while -1 and up count as preset
     * ids.
     */
    private var selectedId = -1000
    private var chooseText = ""
    var pl = ""
    var pr = ""
    private lateinit var fastback: (Int, String, String, String) -> Unit
    //是否正常过滤
    private var filterEnabled = true
    /**
     * Does nothing until setFastCallback has been called.
     */
    private fun notifyFastCallback(){
        if (this::fastback.isInitialized) {
            fastback(selectedId,chooseText,pl,pr)
        }
    }

    fun setFastCallback(fastback: (Int, String, String, String) -> Unit) {
        this.fastback = fastback
    }

    /**
     * Clearing the fields fires the watchers with empty text, which they ignore, so a preset
     * choice survives. The else branch empties the label so that getChoose rebuilds it from the
     * fields.
     */
    private fun setChoose(id: Int, str: String = ""){
        selectedId = id
        if(id >= -1){
            chooseText = str
            binding.etLeft.setText("")
            binding.etRight.setText("")
        }else{
            chooseText = ""
        }
        getChoose()
    }
    /**
     * Bounds are set before setChoose so that getChoose finds a non-empty label and keeps them. An
     * item with an empty name would have pl and pr wiped and rebuilt from the now-empty fields.
     */
    private fun fillPrice(item: ConfigItem) {
        pl = item.min.toString()
        pr = item.max.toString()
        setChoose(item.id,item.name)
    }

    /**
     * With no label, this clears pl and pr and derives all three from the fields through
     * updateRange. If both fields are empty, the label stays empty.
     */
    fun getChoose(): String {
        return if (chooseText.isNotEmpty()) {
            chooseText
        } else {
            pl = ""
            pr = ""
            val left = binding.etLeft.text.toString()
            val right = binding.etRight.text.toString()
            updateRange(left,right)
            chooseText
        }
    }

    fun getPriceItem(): ConfigItem {
        return ConfigItem(selectedId,chooseText,pl,pr, 2)
    }


    /**
     * For example, left 10 and right 20 give pl 10, pr 20 and the label 10-20万. Left 10 alone
     * gives 10万以上, with pr left empty by getChoose. Two empty fields match no branch.
     */
    private fun updateRange(left: String, right: String){
        when {
            left.isNotEmpty() && right.isNotEmpty() -> {
                pl = left
                pr = right
                chooseText = "$left-${right}万"
            }
            left.isNotEmpty() && right.isEmpty() ->  {
                pl = left
                chooseText = "${left}万以上"
            }
            left.isEmpty() && right.isNotEmpty() -> {
                pr = right
                chooseText = "${right}万以下"
            }
        }
    }

    /**
     * Clears the selection, the fields and all state without calling the callback.
     */
    fun reset() {
        adapter.setSelectedPosition(-100)
        binding.etLeft.setText("")
        binding.etRight.setText("")
        pl = ""
        pr = ""
        selectedId = -100
        chooseText = ""
    }

    fun hideInput() {
        binding.inputLayout.visibility = View.GONE
    }

    //注册键盘显示隐藏监听，使所有过滤功能失效
    fun registerKeyboardListener(activity: Activity) {
        filterEnabled = false
        KeyboardVisibilityEvent.setEventListener(activity) {
            onKeyboardChanged(it)
        }
    }

    /**
     * On close, empty fields fall back to no selection with no callback. Otherwise the range built
     * when a field last changed is reported.
     */
    private fun onKeyboardChanged(isOpen: Boolean) {
        if(!isOpen){
            if(binding.etLeft.text.isNullOrEmpty() && binding.etRight.text.isNullOrEmpty()){
                adapter.setSelectedPosition(-1)
                setChoose(-100)
            }else{
                //有自定义的数字可以过滤
                notifyFastCallback()
            }
        }
    }

    /**
     * Works on the field adapter rather than the parameter. The callback runs last, so it sees the
     * filled state.
     */
    private fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.setSelectedPosition(position)
        val list = adapter.data
        val item = list[position]
        fillPrice(item)
        notifyFastCallback()
    }

    init {
        initView()
    }

    private fun initView() {
        binding = LayoutPriceSortBinding.inflate(LayoutInflater.from(context),this,false)
        this.addView(binding.root)
        binding.etLeft.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only non-empty text deselects the grid, because setChoose and reset write empty
            // text.
            override fun afterTextChanged(s: Editable?) {
                if(s != null && s.isNotEmpty()){
                    adapter.setSelectedPosition(-1)
                    setChoose(-100)
                }
            }

        })
        binding.etRight.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s != null && s.isNotEmpty()){
                    adapter.setSelectedPosition(-1)
                    setChoose(-100)
                }
            }

        })
        binding.priceList.addItemDecoration(GridSpaceItemDecoration(4,5))
        val layoutManager = GridLayoutManager(context, 4)
        binding.priceList.init(
            adapter,
            null,
            layoutManger = layoutManager
        )
        adapter.setOnItemClickListener(::onItemClick)

        // Uses the cached config when present; otherwise it fetches the config and fills the grid
        // when the result arrives.
        val bean = CommonUtils.getConfig()
        if (bean != null) {
            adapter.setList(bean.drive_money)
        } else {
            val cvm = ConfigVM()
            cvm.getConfig {
                adapter.setList(it.drive_money)
            }
        }

    }

    /**
     * With id -100, min 5 and max 9, each field write fires a watcher. After the second write the
     * label is 5-9万, with pl 5 and pr 9.
     */
    fun setLightIndex(list: ArrayList<Int>,last: ConfigItem?) {
        reset()
        adapter.setSelectedIds(list)
        last?.let { select ->
            if (select.id >= -1) {
                adapter.selectById(select.id)
                adapter.getSelectedItem()?.let { item ->
                    fillPrice(item)
                }
            }else{
                binding.etLeft.setText(select.min)
                binding.etRight.setText(select.max)
            }
        }
    }

}
