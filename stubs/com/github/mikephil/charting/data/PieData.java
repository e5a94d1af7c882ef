// Stand-in for MPAndroidChart v3.1.0's PieData: the one data set of a PieChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>());
        addDataSet(dataSet);
    }
}
