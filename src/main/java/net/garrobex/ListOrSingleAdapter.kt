/*
 * Lets a List field marked with SingleToArray accept either a JSON array or a single element.
 * Arrays go to the standard list adapter; anything else is decoded with the element adapter and
 * wrapped in a one-element list. toJson always throws, so this adapter only reads.
 */
package net.garrobex

import com.ellerix.kidsguard.net.client.SingleToArray
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections

/** Reads a JSON array as a list, and any other value as a one-element list. */
class ListOrSingleAdapter(
    val listAdapter: JsonAdapter<List<Any?>>,
    val elementAdapter: JsonAdapter<Any?>,
) : JsonAdapter<Any?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        // Example: for List<Item>, an array of two items gives a list of two, while a lone item
        // object gives a list of one.
        return if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            // singletonList is immutable, so a list built from a single value cannot be added to.
            Collections.singletonList<Any?>(elementAdapter.fromJson(reader))
        } else {
            listAdapter.fromJson(reader)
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
            val useObject = Types.nextAnnotations(
                annotations,
                SingleToArray::class.java,
            )
            // Applies only when the marker is present and the raw type is java.util.List, which
            // Kotlin's List maps to; other collection types get null and fall through to other
            // factories.
            if (useObject == null || Types.getRawType(type) != List::class.java) {
                return null
            }
            val elementType = Types.collectionElementType(type, List::class.java)
            // The remaining annotations no longer include the marker, so this lookup does not come
            // back to this factory.
            val listAdapter = moshi.adapter<List<Any?>>(type, useObject, null)
            // The element adapter is requested without annotations.
            val elementAdapter = moshi.adapter<Any?>(elementType)
            return ListOrSingleAdapter(listAdapter, elementAdapter)
        }
    }

    companion object {
        val FACTORY: Factory = Factory()
    }
}
