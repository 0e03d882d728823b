// Stands in for MPAndroidChart's ChartAnimator (com.github.PhilJay:MPAndroidChart, JitPack only): nothing is animated.
package com.github.mikephil.charting.animation

class ChartAnimator
