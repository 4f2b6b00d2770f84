// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served on Maven Central): only what this app calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A vertical strip of index letters beside a list. setmSourceDatas gives each item its pinyin and tag and sorts the
 * list by them (items that need no pinyin stay first, # goes last). Touching a letter shows it in the pressed text
 * view and scrolls the layout manager to the first item of that letter.
 */
public class IndexBar extends View {

    private static final List<String> ALL_INDEXES = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#");

    private final List<String> indexDatas = new ArrayList<>(ALL_INDEXES);
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Transliterator toLatin;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size and colours are fixed here, and attrs reach only View. The library's own XML
        // attributes, such as text size and pressed background, therefore have no effect in this
        // stub, and no pressed background is drawn while the bar is touched.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
    }

    /** true: show only the letters the data has. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!bean.isNeedToPinyin()) continue;
                String pinyin = toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
                bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            }
            Collections.sort(sourceDatas, (a, b) -> {
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                    return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
                }
                int byTag = sortKey(a.getBaseIndexTag()).compareTo(sortKey(b.getBaseIndexTag()));
                return byTag != 0 ? byTag : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            });
        }
        updateIndexes();
        return this;
    }

    private static String sortKey(String tag) {
        return "#".equals(tag) || tag == null ? "\uffff" : tag;
    }

    private String toPinyin(String text) {
        if (text == null) return "";
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = toLatin.transliterate(text);
        } catch (RuntimeException e) {
            // no transliteration data: the text is used as it is
        }
        return text.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private void updateIndexes() {
        indexDatas.clear();
        if (isNeedRealIndex && mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !indexDatas.contains(tag)) indexDatas.add(tag);
            }
        } else {
            indexDatas.addAll(ALL_INDEXES);
        }
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return indexDatas.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.getTextSize() * 2 + getPaddingLeft() + getPaddingRight());
        int height = (int) (paint.getTextSize() * 1.5f * indexDatas.size() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + h * i + h / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                if (h <= 0) return true;
                int index = (int) ((event.getY() - getPaddingTop()) / h);
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                onIndexPressed(indexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
