/*
 * Builds an Android dialog whose content view, window size, position, dim level and cancel
 * behaviour are gathered on the nested Builder and copied into read-only fields when the dialog is
 * constructed. A Builder needs its view set through layout or view before build, setClickListener
 * or setViewVisibility is called, because that view is a lateinit field. The window settings are
 * applied only in onCreate, so they take effect when the dialog is first shown, after which
 * setupDialogView runs on the content view.
 */
package com.telrodor.zcqc.business.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.tools.setupDialogView

/**
 * The builder is read only in init, so changing it after build does not affect this dialog.
 */
class CustomDialog(builder: Builder, theme: Int) :
    Dialog(builder.context, theme) {
    private val height // View高度
            : Int
    private val width // View宽度
            : Int
    private val gravity // View的位置
            : Int
    private val canceledOnTouchOutside // 点击外部是否可取消
            : Boolean
    private val cancelable // 按下返回键是否可以取消
            : Boolean
    val contentView: View
    private val dimAmount // 透明度
            : Float
    /**
     * When true, width is ignored and the window fills the parent width.
     */
    private val mathWidth: Boolean

    init {
        width = builder.width
        height = builder.height

        canceledOnTouchOutside = builder.cancelOnTouchOutside
        cancelable = builder.isCancelable
        contentView = builder.view
        dimAmount = builder.dimAmount
        gravity = builder.gravity
        mathWidth = builder.isMatchWidth
    }

    fun getView(): View {
        return contentView
    }

    /**
     * Calls made before the first show are overwritten, because onCreate reapplies the builder's
     * two cancel settings.
     */
    fun setDismissible(dismissible: Boolean) {
        setCanceledOnTouchOutside(dismissible)
        setCancelable(dismissible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before the window attributes below are changed, since they size
        // the window around it.
        setContentView(contentView) //Dialog的内容
        setCanceledOnTouchOutside(canceledOnTouchOutside) //点击外部是否取消显示
        setCancelable(cancelable) //是否可按下返回键取消
        applyLayoutParams()
        applyDimAmount()
        setupDialogView(contentView)
    }

    /**
     * 设置Window的位置和宽高
     */
    fun applyLayoutParams() {
        val params = getWindow()!!.attributes
        params.gravity = gravity
        // Zero or any negative value becomes WRAP_CONTENT, so the builder default of 0, or even
        // MATCH_PARENT (-1), gives a wrapping height.
        params.height = if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
        // matchWidth takes priority; otherwise a positive width is used and 0 or less wraps.
        if (mathWidth) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = if (width > 0) width else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The attributes are assigned back to the window so that the edited copy takes effect.
        getWindow()!!.attributes = params
    }

    /**
     * 设置背景颜色的透明度
     */
    fun applyDimAmount() {
        val window: Window? = getWindow()
        val attributes = window!!.attributes
        attributes.dimAmount = dimAmount
        window.attributes = attributes
        // Without this flag dimAmount has no visible effect; the builder default of 0f leaves the
        // background undimmed.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    class Builder(val context: Context) {
        /**
         * -1 means no theme was chosen, and build then falls back to R.style.AppTheme_Dialog.
         */
        var theme = -1 // 主题
        lateinit var view: View // 自定义view
        var width = 0 // View宽度
        var height = 0 // View高度

        var cancelOnTouchOutside = true // 点击外部是否可取消，默认是取消
        var isCancelable = true // 按下返回键是否可以取消,默认是取消
        var gravity = Gravity.CENTER // View的位置
        var dimAmount = 0f // 透明度
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var isMatchWidth: Boolean = false
            get() {
                return field
            }

        fun layout(layoutRes: Int): Builder {
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so the window size comes from width, height and matchWidth.
            val v = inflater.inflate(layoutRes, null)
            this.view = v
            return this
        }

        fun view(view: View): Builder {
            this.view = view
            return this
        }

        fun build(): CustomDialog {
            if (theme != -1) {
                return CustomDialog(this, theme!!)
            } else {
                return CustomDialog(this, R.style.AppTheme_Dialog)
            }
        }

        fun widthRes(widthRes: Int): Builder {
            // Resolved through the application's resources, not the builder's context, and
            // truncated to whole pixels.
            width = BaseApp.app.getResources().getDimensionPixelOffset(widthRes)
            return this
        }

        fun widthDp(widthDp: Int): Builder {
            val scale: Float = BaseApp.app.getResources().getDisplayMetrics().density
            // Converts dp to pixels with rounding: 33 dp at density 1.5 gives 49.5 + 0.5 = 50 px.
            width = (widthDp * scale + 0.5f).toInt()
            return this
        }

        fun heightRes(heightRes: Int): Builder {
            height = BaseApp.app.getResources().getDimensionPixelOffset(heightRes)
            return this
        }

        fun heightDp(heightDp: Int): Builder {
            val scale: Float = BaseApp.app.getResources().getDisplayMetrics().density
            height = (heightDp * scale + 0.5f).toInt()
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        fun cancelOnTouchOutside(cancelable: Boolean): Builder {
            this.cancelOnTouchOutside = cancelable
            return this
        }

        fun dimAmount(dimAmount: Float): Builder {
            this.dimAmount = dimAmount
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun matchWidth(matchWidth: Boolean): Builder {
            this.isMatchWidth = matchWidth
            return this
        }

        fun theme(theme: Int): Builder {
            this.theme = theme
            return this
        }

        /**
         * 添加点击事件
         *
         * @param viewId        view的id
         * @param clickListener listener
         * @return builder
         */
        fun setClickListener(viewId: Int, clickListener: View.OnClickListener?): Builder {
            // Works on the view already set, so it must follow layout or view; an id that is not
            // in that view throws at the cast.
            val view = this.view
            (view!!.findViewById<View>(viewId) as View).setOnClickListener(clickListener)
            return this
        }

        /**
         * 是否显示
         *
         * @param viewId    view的id
         * @param isVisible true显示，false 消失
         * @return builder
         */
        fun setViewVisibility(viewId: Int, isVisible: Boolean): Builder {
            // Hidden views use GONE, so they take up no space in the dialog.
            val view = this.view
            (view!!.findViewById<View>(viewId) as View).setVisibility(if (isVisible) View.VISIBLE else View.GONE)
            return this
        }
    }
}
