// Stands in for MPAndroidChart's LineChartRenderer (com.github.PhilJay:MPAndroidChart, JitPack only): it keeps the chart it renders and draws nothing.
package com.github.mikephil.charting.renderer

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.utils.ViewPortHandler

open class LineChartRenderer(
    protected val mChart: LineChart,
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler
)
