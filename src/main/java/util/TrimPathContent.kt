package util

// A shape's trim path: whether it is hidden, its start and end (percent of the length) and offset (degrees)
class TrimPathContent(val hidden: Boolean, val start: Value, val end: Value, val offset: Value) {
    /**
     * Holds one fixed float; getFloatValue returns it unchanged.
     */
    class Value(private val value: Float) {
        fun getFloatValue() = value
    }
}
