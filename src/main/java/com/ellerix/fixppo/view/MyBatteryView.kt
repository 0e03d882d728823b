/*
 * Shades the empty part of a battery image. A light rounded band is painted from the fill edge to
 * the right edge, and a rounded bite is cut where it meets the filled part. The fill edge is
 * computed by setCurrentLevel from the view's declared layout width and then read on each draw.
 * Until that is called, it uses a fixed resource dimension and a level of 77.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ellerix.fixppo.R

class MyBatteryView(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {

    val startNum = 3
    private var currentLevel = 77
    private var fillWidth = resources.getDimension(R.dimen.dp_303)

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#ECF0F5")
        }
    }

    private val radius by lazy {
        resources.getDimension(R.dimen.dp_25)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At a level of 97 or more the band is not drawn, so a nearly full battery looks full.
        if (currentLevel >= 100 - startNum) {
            return
        }
        val path = Path()
        val path2 = Path()
        val halfHeight = height / 2f
        path.addRoundRect(fillWidth, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        // This shape is centred on the fill edge, one height wide plus 15 pixels.
        path2.addRoundRect(fillWidth - halfHeight, 0f, fillWidth + halfHeight + 15, height.toFloat(), radius, radius, Path.Direction.CW)

        val resultPath = Path()
        resultPath.op(path, path2, Path.Op.XOR)
        val finalPath = Path()
        // XOR followed by INTERSECT with the band leaves the band minus the second shape. For
        // example, with height 40 and fill edge 200, the painted area starts near x=235, with the
        // rounded corners of the cut showing.
        finalPath.op(resultPath, path, Path.Op.INTERSECT)
        canvas.drawPath(finalPath, paint)
    }

    fun setCurrentLevel(level: Int) {
        this.currentLevel = level
        val viewWidth = layoutParams.width
        // The width comes from layoutParams, not from the measured width. For example, level 50
        // with width 600 gives a fill edge at 300.
        fillWidth = viewWidth * (level / 100f)
        postInvalidate()
    }

    private fun setBlurredBitmap(bitmap: Bitmap) {
        this.invalidate()
    }

}
