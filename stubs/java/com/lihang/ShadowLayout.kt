// Stands in for lihangleo2's ShadowLayout (com.github.lihangleo2:ShadowLayout, JitPack only): a plain FrameLayout, without the shadow.
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
