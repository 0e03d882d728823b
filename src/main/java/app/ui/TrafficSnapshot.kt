package app.ui

// byte counters and times of the previous speed reading
object TrafficSnapshot {
    /**
     * All four are 0 until the first reading and are shared across the process.
     */
    var lastRxBytes = 0L
    var lastRxTime = 0L
    var lastTxBytes = 0L
    var lastTxTime = 0L
}
