/*
 * Result of a cancel-subscription request: type 0 with an empty message on success, otherwise the
 * failure type and the server's error text. equals and hashCode compare both fields, so equal
 * results match by value.
 */
package app.viewmodel

class CancelState(
    val type: Int,
    val message: String,
) {
    override fun toString(): String {
        return "CancelState(type=$type, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelState) return false

        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }
}
