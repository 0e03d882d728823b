package app.viewmodel

class CancelState(
    val type: Int,
    val stringRes: String,
) {
    override fun toString(): String {
        return "CancelState(type=$type, stringRes=$stringRes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelState) return false

        if (type != other.type) return false
        if (stringRes != other.stringRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + stringRes.hashCode()
        return result
    }
}
