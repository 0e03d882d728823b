// Stands in for MPAndroidChart's ViewPortHandler (com.github.PhilJay:MPAndroidChart, JitPack only): nothing is drawn, so it has no bounds.
package com.github.mikephil.charting.utils

class ViewPortHandler
