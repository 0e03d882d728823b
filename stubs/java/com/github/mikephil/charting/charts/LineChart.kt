// Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, JitPack only): a plain view that keeps its data, axes and renderer and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private lateinit var mData: LineData
    private var mRenderer: LineChartRenderer? = null
    private val description = Description()
    private val legend = Legend()
    private val axisLeft = YAxis()
    private val axisRight = YAxis()
    private val xAxis = XAxis()
    private val animator = ChartAnimator()
    private val viewPortHandler = ViewPortHandler()

    /**
     * Throws if setData was never called, where MPAndroidChart's getData returns null.
     */
    fun getData() = mData

    fun setData(data: LineData) {
        mData = data
    }

    fun setRenderer(renderer: LineChartRenderer) {
        mRenderer = renderer
    }

    fun getDescription() = description

    fun getLegend() = legend

    fun getAxisLeft() = axisLeft

    fun getAxisRight() = axisRight

    fun getXAxis() = xAxis

    fun getAnimator() = animator

    fun getViewPortHandler() = viewPortHandler

    fun setTouchEnabled(enabled: Boolean) {}

    fun setDragEnabled(enabled: Boolean) {}

    fun setScaleEnabled(enabled: Boolean) {}

    fun setDrawGridBackground(enabled: Boolean) {}

    /**
     * Does nothing here; MPAndroidChart animates both axes over the given durations.
     */
    fun animateXY(durationMillisX: Int, durationMillisY: Int) {}

    fun notifyDataSetChanged() {}
}
