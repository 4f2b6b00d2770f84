/*
 * Builds bottom-sheet wheel pickers in two parts. A self-typed builder holds the look and texts.
 * An abstract WheelPicker reads those options once, in its constructor, to build a title bar, a
 * divider and a horizontal row of wheels. Subclasses add wheels with addWheel, fill them with
 * adapterOf and implement onSubmit. The sheet shows either in a Dialog or as an overlay on the
 * activity's decor view, depending on isDialog. show and dismiss pick the right mode.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.telrodor.zcqc.business.page.rentcar.TimeWheelAdapter
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * The options shared by the bottom-sheet pickers (PickerUtils): button and title texts, sizes and
 * colours, and how the wheels look. Each setter returns the concrete builder, so calls chain.
 * isAlphaGradient is taken but not drawn: the wheel stand-in has no fading.
 */
@Suppress("UNCHECKED_CAST")
abstract class WheelPickerBuilder<B : WheelPickerBuilder<B>>(val context: Context) {
    /**
     * Defaults used when a setter is not called.
     */
    internal var submitText = "确定"
    internal var cancelText = "取消"
    internal var titleText = ""
    /**
     * Button, title and content sizes are in sp.
     */
    internal var buttonTextSize = 15
    internal var titleSize = 16
    internal var titleColor = Color.BLACK
    internal var submitColor = Color.BLACK
    internal var cancelColor = Color.BLACK
    internal var dividerColor = Color.LTGRAY
    /**
     * The number of rows each wheel shows.
     */
    internal var itemVisibleCount = 7
    internal var alphaGradient = false
    internal var lineSpacingMultiplier = 1.6f
    internal var titleBgColor = Color.WHITE
    internal var bgColor = Color.WHITE
    internal var contentTextSize = 18
    /**
     * Chooses Dialog or overlay mode. The choice is fixed when the picker is built.
     */
    internal var isDialog = false
    /**
     * The parent for overlay mode; when null, show uses the activity's content view.
     */
    internal var decorView: ViewGroup? = null

    /**
     * apply returns the builder itself, and each subclass passes itself as B, so the cast gives
     * chained calls the subclass type.
     */
    fun setSubmitText(text: String) = apply { submitText = text } as B
    fun setCancelText(text: String) = apply { cancelText = text } as B
    fun setTitleText(text: String) = apply { titleText = text } as B
    fun setButtonTextSize(sizeSp: Int) = apply { buttonTextSize = sizeSp } as B
    fun setTitleSize(sizeSp: Int) = apply { titleSize = sizeSp } as B
    fun setTitleColor(color: Int) = apply { titleColor = color } as B
    fun setSubmitColor(color: Int) = apply { submitColor = color } as B
    fun setCancelColor(color: Int) = apply { cancelColor = color } as B
    fun setDividerColor(color: Int) = apply { dividerColor = color } as B
    fun setItemVisibleCount(count: Int) = apply { itemVisibleCount = count } as B
    fun isAlphaGradient(gradient: Boolean) = apply { alphaGradient = gradient } as B
    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier } as B
    fun setTitleBgColor(color: Int) = apply { titleBgColor = color } as B
    fun setBgColor(color: Int) = apply { bgColor = color } as B
    fun setContentTextSize(sizeSp: Int) = apply { contentTextSize = sizeSp } as B
    fun isDialog(dialog: Boolean) = apply { isDialog = dialog } as B
    fun setDecorView(view: ViewGroup?) = apply { decorView = view } as B
}

/**
 * A bottom sheet with a title bar (cancel, title, submit) over a row of wheels. As a dialog it
 * lives in [dialog]; otherwise it is laid over the decor view with a dimmed background that closes
 * it on a tap. [dialogContainerLayout] holds the sheet itself.
 */
abstract class WheelPicker(private val options: WheelPickerBuilder<*>) {
    private val context = options.context
    /**
     * Set only in dialog mode; null means overlay mode.
     */
    var dialog: Dialog? = null
        private set
    val dialogContainerLayout = FrameLayout(context)
    /**
     * The root that show attaches: the dimmed full-screen layer, or the dialog's content.
     */
    private val overlay = FrameLayout(context)
    private val wheelsLayout = LinearLayout(context)

    /**
     * Options are read here only, so builder changes made after the picker is built have no
     * effect.
     */
    init {
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(options.bgColor)
        }
        val titleBar = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(options.titleBgColor)
        }
        // Cancel closes without reporting any selection.
        titleBar.addView(button(options.cancelText, options.cancelColor) { dismiss() })
        titleBar.addView(TextView(context).apply {
            text = options.titleText
            gravity = Gravity.CENTER
            setTextColor(options.titleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize.toFloat())
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // The subclass reads the wheels before the sheet closes.
        titleBar.addView(button(options.submitText, options.submitColor) {
            onSubmit(it)
            dismiss()
        })
        // The title bar is 44 dp high, and the title takes the space between the two buttons.
        sheet.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, 44.dp2px())
        // A 1-pixel line in the divider colour separates the title bar from the wheels.
        sheet.addView(View(context).apply { setBackgroundColor(options.dividerColor) }, ViewGroup.LayoutParams.MATCH_PARENT, 1)
        sheet.addView(wheelsLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogContainerLayout.addView(sheet)

        // Dialog mode: the sheet sits at the bottom with 30 dp margins on a transparent window.
        if (options.isDialog) {
            val margin = 30.dp2px()
            overlay.addView(dialogContainerLayout, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            ).apply {
                leftMargin = margin
                rightMargin = margin
            })
            dialog = Dialog(context).apply {
                setContentView(overlay)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } else {
            // Overlay mode: a semi-transparent layer covers the screen, and a tap on it closes the
            // picker.
            overlay.setBackgroundColor(0x60000000)
            overlay.setOnClickListener { dismiss() }
            // A clickable sheet consumes its own taps, so taps on the sheet do not reach the
            // overlay and close it.
            dialogContainerLayout.isClickable = true
            overlay.addView(dialogContainerLayout, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            ))
        }
    }

    /**
     * The text buttons at the ends of the title bar.
     */
    private fun button(label: String, color: Int, click: (View) -> Unit) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setPadding(15.dp2px(), 0, 15.dp2px(), 0)
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, options.buttonTextSize.toFloat())
        setOnClickListener(click)
    }

    /**
     * A wheel added to the row, styled by the builder's options.
     */
    protected fun addWheel(cyclic: Boolean): WheelView {
        val wheel = WheelView(context)
        // Wheels share the row with equal weights and appear left to right in the order they are
        // added.
        wheel.setCyclic(cyclic)
        wheel.setItemsVisibleCount(options.itemVisibleCount)
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier)
        wheel.setTextSize(options.contentTextSize.toFloat())
        wheelsLayout.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return wheel
    }

    /**
     * The texts a wheel shows: each item followed by its label.
     */
    protected fun adapterOf(items: List<String>, label: String) = TimeWheelAdapter(ArrayList(items.map { it + label }))

    /**
     * Called with the submit button's view, just before the picker closes.
     */
    protected abstract fun onSubmit(view: View)

    /**
     * In overlay mode the picker is showing while the overlay is attached to a parent.
     */
    fun isShowing(): Boolean = dialog?.isShowing ?: (overlay.parent != null)

    fun show() {
        val dialog = dialog
        if (dialog != null) {
            dialog.show()
            return
        }
        // Adding a view that already has a parent would throw, so a second show does nothing.
        if (overlay.parent != null) return
        // Without a decorView the context must be an Activity with a content view, or this line
        // throws.
        val parent = options.decorView ?: (context as Activity).findViewById<ViewGroup>(android.R.id.content)!!
        parent.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun dismiss() {
        val dialog = dialog
        // In overlay mode it detaches the overlay and does nothing when it is not shown.
        if (dialog != null) dialog.dismiss() else (overlay.parent as? ViewGroup)?.removeView(overlay)
    }
}
