/*
 * A Moshi adapter and its factory let a field marked with IgnoreStringForObject hold either a JSON
 * object or something else. Objects are decoded by the normal adapter for the field's type, and
 * any other JSON value is consumed and read as null. Only reading is supported, since toJson
 * always throws.
 */
package net.garrobex

import com.ellerix.kidsguard.net.client.IgnoreStringForObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type

/** Reads a value only when it is a JSON object; any other value is skipped and read as null. */
class IgnoreStringAdapter(val delegate: JsonAdapter<Any?>) : JsonAdapter<Any?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        // Example: for a marked field, a string or a number is skipped and read as null, while an
        // object is decoded.
        return if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            // skipValue consumes the whole value, so the reader stays positioned on the next name.
            reader.skipValue()
            null
        } else {
            delegate.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        throw UnsupportedOperationException("SingleToArrayAdapter is only used to deserialize objects")
    }

    class Factory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi,
        ): JsonAdapter<*>? {
            // Returns the remaining annotations when IgnoreStringForObject is present and null
            // when it is not, so unmarked types get no adapter from this factory.
            val useObject = Types.nextAnnotations(
                annotations,
                IgnoreStringForObject::class.java,
            )
            if (useObject == null) {
                return null
            }
            // The adapter is requested with the marker removed, so Moshi picks the next adapter
            // for the type instead of coming back to this factory.
            val delegateAdapter = moshi.adapter<Any?>(type, useObject, null)
            return IgnoreStringAdapter(delegateAdapter)
        }
    }

    companion object {
        val FACTORY: Factory = Factory()
    }
}
