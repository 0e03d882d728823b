/*
 * A view group that stacks an image above a title, both centred horizontally. The sizes, spacing,
 * text and image are read from XML attributes and can be replaced later through setConfig.
 * onMeasure forces the image to its configured size and lets the title wrap. It records sizes that
 * onLayout then uses to place the two children.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.ellerix.fixppo.R

class MyImgViewGroup(context: Context, attrs: AttributeSet?): ViewGroup(context, attrs, 0) {

    private var imageWidth = 100
    private var imageHeight = 100
    private var spacing = 0
    private val imageView: ImageView
    private val titleView: TextView

    init {

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewGroup)

        imageWidth = typedArray.getDimensionPixelSize(R.styleable.CustomViewGroup_imageWidth, 100)
        imageHeight = typedArray.getDimensionPixelSize(R.styleable.CustomViewGroup_imageHeight, 100)
        spacing = typedArray.getDimensionPixelSize(R.styleable.CustomViewGroup_text_margin_top, 0)
        // The default is 12sp converted to pixels, so it is applied below in pixel units to avoid
        // scaling it twice.
        val textSize = typedArray.getDimension(R.styleable.CustomViewGroup_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        val imageResId = typedArray.getResourceId(R.styleable.CustomViewGroup_image, 0)
        val titleText = typedArray.getString(R.styleable.CustomViewGroup_text)
        typedArray.recycle()

        imageView = ImageView(context)
        addView(imageView)

        titleView = TextView(context)
        addView(titleView)

        titleView.text = titleText
        Log.i("icart","textSize.toFloat() = $textSize")
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        titleView.gravity = Gravity.CENTER

        imageView.setImageResource(imageResId)
    }

    /**
     * A width or height of 0 keeps the current image size. The spacing, text, color, weight and
     * image are always replaced.
     */
    fun setConfig(title: String, @DrawableRes imageResId: Int, iHeight: Int, iWidth: Int, textColor: Int, isBold: Boolean, spacing: Int) {
        titleView.text = title
        titleView.setTextColor(textColor)
        if (isBold) {
            titleView.setTypeface(null, Typeface.BOLD)
        } else {
            titleView.setTypeface(null, Typeface.NORMAL)
        }
        imageView.setImageResource(imageResId)
        if (iWidth != 0) {
            imageWidth = iWidth
        }
        if (iHeight != 0) {
            imageHeight = iHeight
        }
        this.spacing = spacing
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val viewWidth = width
        // Integer division centres the children. For example, a 100-pixel view and a 60-pixel
        // image give a left edge of 20.
        val imageViewLeft = (viewWidth - imageView.measuredWidth) / 2
        val imageViewTop = 0
        imageView.layout(imageViewLeft, imageViewTop, imageViewLeft + imageView.measuredWidth, imageViewTop + imageView.measuredHeight)
        val titleViewLeft = (viewWidth - titleView.measuredWidth) / 2
        // The title's top is offset by the image height plus spacing, whatever height was finally
        // granted.
        val titleViewTop = imageView.measuredHeight + spacing
        titleView.layout(titleViewLeft, titleViewTop, titleViewLeft + titleView.measuredWidth, titleViewTop + titleView.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The title is measured with the parent's own specs, so it may be as wide as the whole
        // offer.
        measureChild(titleView, widthMeasureSpec, heightMeasureSpec)

        // The image is given exactly the configured size, whatever the parent offers.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
        measureChild(imageView, childWidthMeasureSpec, childHeightMeasureSpec)

        // The width follows the wider child and ignores the width spec.
        val totalWidth = maxOf(imageView.measuredWidth, titleView.measuredWidth)
        // For example, a 100-pixel image, a 20-pixel title and 8 pixels of spacing need 128.
        var totalHeight = imageView.measuredHeight + titleView.measuredHeight + spacing

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // With UNSPECIFIED mode the content height is kept. AT_MOST can cut it short, which clips
        // the title.
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                totalHeight = sizeHeight
            }
            MeasureSpec.AT_MOST -> {
                totalHeight = minOf(totalHeight, sizeHeight)
            }
        }

        setMeasuredDimension(totalWidth, totalHeight)
    }

    fun setTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
        // A new layout pass is asked for even though only the color changed.
        requestLayout()
    }

}
