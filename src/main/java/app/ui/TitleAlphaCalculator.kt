package app.ui

import android.view.View

class TitleAlphaCalculator {
    // fully shown at the top, gone once a fifth of the scroll view has scrolled by
    fun calculateAlpha(scrollY: Int, scrollView: View): Float =
        (1 - scrollY / maxOf(1f, scrollView.height / 5f)).coerceIn(0f, 1f)
}
