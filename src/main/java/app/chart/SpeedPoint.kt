/*
 * A chart entry with the sample index as x and the speed as y.
 */
package app.chart

import com.github.mikephil.charting.data.Entry

class SpeedPoint(index: Int, speed: Float) : Entry(index.toFloat(), speed)
