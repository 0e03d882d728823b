// Stands in for MPAndroidChart's IFillFormatter (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: LineDataSet, dataProvider: LineChart): Float
}
