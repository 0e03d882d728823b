// Stands in for MPAndroidChart's data classes (Entry, LineDataSet, LineData; com.github.PhilJay:MPAndroidChart, JitPack only): they keep the entries and the set's look.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.IFillFormatter

open class Entry(var x: Float, var y: Float)

class LineDataSet(var entries: List<Entry>, val label: String) {
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var mode = Mode.LINEAR
    var cubicIntensity = 0.2f
    var lineWidth = 2.5f
    var circleRadius = 8f
    var highLightColor = Color.rgb(255, 187, 115)
    var fillColor = Color.rgb(140, 234, 255)
    var fillDrawable: Drawable? = null
    var fillAlpha = 85
    var fillFormatter: IFillFormatter? = null

    fun setGradientColor(startColor: Int, endColor: Int) {}

    fun setDrawFilled(filled: Boolean) {}

    fun setDrawCircles(enabled: Boolean) {}

    fun setCircleColor(color: Int) {}

    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) {}

    fun notifyDataSetChanged() {}
}

class LineData(vararg dataSets: LineDataSet) {
    private val dataSets = dataSets.toList()

    /**
     * An index out of range throws here; MPAndroidChart's getDataSetByIndex returns null for it.
     */
    fun getDataSetByIndex(index: Int) = dataSets[index]

    fun setValueTextSize(size: Float) {}

    fun setDrawValues(enabled: Boolean) {}

    fun notifyDataChanged() {}
}
