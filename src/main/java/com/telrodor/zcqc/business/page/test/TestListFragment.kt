/*
 * Spins a wheel image when the start button is tapped. Two seconds later it replaces the spin with
 * a decelerating rotation that stops at an angle picked from a random draw, then shows that draw's
 * label. initData must load mStartAnimation before any click, since startRotation uses it without
 * a check. The start button stays unclickable from the tap until the end animation finishes, and
 * loadData sets a custom month view on the calendar view.
 */
package com.telrodor.zcqc.business.page.test

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.other.calendar.CustomRangeMonthView
import com.telrodor.zcqc.databinding.FragmentTestBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import java.util.Random
import unnamed.showToast

class TestListFragment : BaseFragment<TestListVM, FragmentTestBinding>() {

    private var isRotating = false
    lateinit var mStartAnimation: Animation
    private lateinit var mEndAnimation: Animation

    private var prizeCount = 7
    private var sectorCount = 7
    /**
     * Only the first entry is read, as the sector index for the end angle.
     */
    private var prizePositions = arrayListOf(4, 2, 3, 5, 6, 0, 1)

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        val ra = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotary_anim)
        mStartAnimation = ra
        val lin = AccelerateInterpolator()
        mStartAnimation.interpolator = lin
    }

    override fun loadData() {
        mViewBind.cv.setMonthView(CustomRangeMonthView::class.java)
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.ll_start_rotate -> startRotation()
        }
    }

    private fun playEndRotation() {
        var text = ""
        val prizePosition = prizePositions[0]
        // 360 / sectorCount is integer division, giving 51 for 7 sectors, so with position 4 the
        // angle is 51 × 4.5 = 229.5 degrees.
        val angle = (360 / sectorCount * (prizePosition - 0.5f + 1)).toFloat()
        val random = Random()
        // ran is 0 to 199, and the branches are checked in order. So 0 to 87 adds 225 degrees, 88
        // to 176 adds none, and 177 upward adds 90 degrees with one of four labels.
        val ran = random.nextInt(200)
        var randomRoundCount = 0
        if (ran < 88) {
            randomRoundCount = 225 // 旋转分数轮，基础角度
            text = "转到1金币 - 黄色"
        } else if (88 <= ran && ran < 177) {
            randomRoundCount = 0 // 旋转分数轮，基础角度
            text = "转到1金币 - 白色"
        } else if (176 <= ran && ran < 197) {
            randomRoundCount = 90 // 旋转分数轮，基础角度
            text = "转到金币50"
        } else if (196 <= ran && ran < 198) {
            randomRoundCount = 90 // 旋转分数轮，基础角度
            text = "爱奇艺"
        } else if (197 <= ran && ran < 199) {
            randomRoundCount = 90 // 旋转分数轮，基础角度
            text = "绿萝"
        } else if (198 <= ran && ran < 201) {
            randomRoundCount = 90 // 旋转分数轮，基础角度
            text = "口罩"
        }

        // Three full turns are added so the wheel visibly spins. For example, ran 10 rotates from
        // 0 to 229.5 + 225 + 1080 = 1534.5 degrees, and fillAfter keeps the wheel at that final
        // angle.
        mEndAnimation = RotateAnimation(
            0f, angle + randomRoundCount + 3 * 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        mEndAnimation.duration = 2000
        mEndAnimation.repeatCount = 0
        mEndAnimation.fillAfter = true
        val decelerateInterpolator = DecelerateInterpolator()
        mEndAnimation.interpolator = decelerateInterpolator
        mEndAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Re-enabling the button here is what allows the next spin.
                isRotating = false
                mViewBind.llStartRotate.isClickable = true
                text.showToast()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mViewBind.ivCircle.startAnimation(mEndAnimation)
        mStartAnimation.cancel()
    }

    private fun hasEndAnimation(): Boolean {
        return ::mEndAnimation.isInitialized
    }

    private fun startRotation() {
        isRotating = true
        mViewBind.llStartRotate.isClickable = false
        if (isRotating) {
            isRotating = false
            mStartAnimation.reset()
            mViewBind.ivCircle.startAnimation(mStartAnimation)
            // A previous end animation is cancelled only if one was ever created, since reading an
            // uninitialized lateinit property throws.
            if (hasEndAnimation()) {
                mEndAnimation.cancel()
            }
            // The Handler is bound to the calling thread's looper, so playEndRotation runs on the
            // main thread two seconds after the tap.
            Handler().postDelayed({
                playEndRotation()
            }, 2000)
        }
    }


    private fun stopRotation() {
        if (isRotating) {
            mStartAnimation.cancel()
            mViewBind.ivCircle.clearAnimation()
            isRotating = false
        }
    }
}
