// Stand-in for BannerViewPager (not served on Maven Central): only what this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 of the adapter's pages. With more than one page it moves on by itself every interval ms (back to the
 * first after the last) until paused; the lifecycle given to setLifecycleRegistry resumes and pauses it.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int interval = 3000;
    private boolean looping;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // After the last page this stub jumps back to the first without animation, unlike
                // BannerViewPager, whose default looping keeps paging forward smoothly through a
                // much larger item count.
                mViewPager.setCurrentItem(next % count, next < count);
                mHandler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.mBannerPagerAdapter = adapter;
        adapter.setPageClickListener(mOnPageClickListener);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Shows the adapter's pages. */
    public void create() {
        if (mBannerPagerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mViewPager.setAdapter(mBannerPagerAdapter);
        startLoop();
    }

    /** Replaces the pages and goes back to the first. */
    public void refreshData(List<? extends T> list) {
        if (mBannerPagerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        if (mViewPager.getAdapter() != mBannerPagerAdapter) mViewPager.setAdapter(mBannerPagerAdapter);
        stopLoop();
        mBannerPagerAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.mOnPageClickListener = onPageClickListener;
        if (mBannerPagerAdapter != null) mBannerPagerAdapter.setPageClickListener(onPageClickListener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback onPageChangeCallback) {
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        return this;
    }

    /** Stops the automatic paging. */
    public void onPause() {
        stopLoop();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    private void startLoop() {
        if (looping || mBannerPagerAdapter == null || mBannerPagerAdapter.getItemCount() <= 1) return;
        looping = true;
        mHandler.postDelayed(mRunnable, interval);
    }

    private void stopLoop() {
        looping = false;
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
