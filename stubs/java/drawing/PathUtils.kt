// Stands in for Lottie's trim-path helper (com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded, not served): cuts a path down to the part between start and end (fractions of its length), shifted by offset.
package drawing

import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.abs

object PathUtils {
    fun applyTrimPath(path: Path, startValue: Float, endValue: Float, offsetValue: Float) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        if (startValue == 1f && endValue == 0f || length < 1f || abs(endValue - startValue - 1) < .01) return
        val offset = offsetValue * length
        var start = minOf(startValue, endValue) * length + offset
        var end = maxOf(startValue, endValue) * length + offset
        if (start >= length && end >= length) {
            start = start.mod(length)
            end = end.mod(length)
        }
        if (start < 0) start = start.mod(length)
        if (end < 0) end = end.mod(length)
        if (start == end) return path.reset()
        if (start >= end) start -= length
        val trimmed = Path()
        measure.getSegment(start, end, trimmed, true)
        val rest = Path()
        if (end > length) measure.getSegment(0f, end % length, rest, true)
        else if (start < 0) measure.getSegment(length + start, length, rest, true)
        trimmed.addPath(rest)
        path.set(trimmed)
    }
}
