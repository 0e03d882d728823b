// Stands in for MPAndroidChart's chart components (Description, Legend, XAxis, YAxis; com.github.PhilJay:MPAndroidChart, JitPack only): they keep what the code sets.
package com.github.mikephil.charting.components

import android.graphics.Color

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var gridColor = Color.GRAY
    var axisLineColor = Color.GRAY
    var labelCount = 6
    var axisMinimum = 0f

    /**
     * These flags are ignored here; MPAndroidChart keeps them.
     */
    fun setDrawGridLines(enabled: Boolean) {}

    fun setDrawAxisLine(enabled: Boolean) {}

    fun setDrawLabels(enabled: Boolean) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART }

    fun setPosition(pos: YAxisLabelPosition) {}
}
