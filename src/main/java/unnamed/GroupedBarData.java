package unnamed;

import com.github.mikephil.charting.data.BarEntry;

import java.util.Iterator;
import java.util.List;

public class GroupedBarData extends ChartData<BarDataSet> {
    public float barWidth = 0.85f;

    public GroupedBarData() {
        super();
    }

    public GroupedBarData(List<BarDataSet> sets) {
        super(sets);
    }

    public GroupedBarData(BarDataSet... sets) {
        super(sets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * 3 sets, barWidth 0.85, barSpace 0.05 and groupSpace 0.1 give 3 * 0.9 + 0.1 = 2.8.
     */
    public float groupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Groups all BarDataSet objects this data object holds together by modifying the x-value of their entries.
     * Previously set x-values of entries will be overwritten. Leaves space between bars and groups as specified
     * by the parameters.
     *
     * @param fromX      the starting point on the x-axis where the grouping should begin
     * @param groupSpace the space between groups of bars in values (not pixels) e.g. 0.8f for bar width 1f
     * @param barSpace   the space between individual bars in values (not pixels) e.g. 0.1f for bar width 1f
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {

        int setCount = dataSets.size();

        // Zero or one set throws, since there is nothing to place side by side.
        if (setCount <= 1)
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");

        // Runs up to the longest set; shorter sets keep their slot in each group but get no entry
        // past their end.
        int maxEntryCount = getMaxEntryCountSet().getEntryCount();
        float groupSpaceWidthHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = barWidth / 2f;
        float interval = groupWidth(groupSpace, barSpace);

        for (int i = 0; i < maxEntryCount; i++) {
            float start = fromX;
            start += groupSpaceWidthHalf;

            Iterator<BarDataSet> iter = this.dataSets.iterator();
            while (iter.hasNext()) {
                BarDataSet set = iter.next();
                start += barSpaceHalf;
                // start now sits at the centre of this set's bar, and that centre is passed to
                // entry.l.
                start += barWidthHalf;

                if (i < set.getEntryCount()) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry != null) {
                        entry.l(start);
                    }
                }

                start += barWidthHalf;
                start += barSpaceHalf;
            }

            start += groupSpaceWidthHalf;
            // Float sums drift from interval; adding the gap back makes each group start exactly
            // interval after the last.
            float discrepancy = interval - (start - fromX);
            if (discrepancy > 0 || discrepancy < 0) {
                start += discrepancy;
            }
            fromX = start;
        }

        // Entries changed in place, so cached ranges have to be recomputed.
        notifyDataChanged();
    }

    public void setBarWidth(float mBarWidth) {
        this.barWidth = mBarWidth;
    }
}
