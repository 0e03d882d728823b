// Stands in for play-services-basement's SafeParcelable base, writer and reader (com.google.android.gms.common.internal.safeparcel, not served): the SafeParcel format of numbered fields, each with a header giving its id and size.
package com.google.android.gms.common.internal.safeparcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

abstract class AbstractSafeParcelable : Parcelable {
    override fun describeContents() = 0
}

object SafeParcelWriter {
    fun beginObjectHeader(p: Parcel) = beginVariableData(p, 20293)

    fun finishObjectHeader(p: Parcel, start: Int) = finishVariableData(p, start)

    fun writeInt(p: Parcel, id: Int, value: Int) {
        p.writeInt(4 shl 16 or id)
        p.writeInt(value)
    }

    fun writeBundle(p: Parcel, id: Int, value: Bundle?, writeNull: Boolean) {
        if (value == null) {
            if (writeNull) p.writeInt(id)
            return
        }
        val start = beginVariableData(p, id)
        p.writeBundle(value)
        finishVariableData(p, start)
    }

    private fun beginVariableData(p: Parcel, id: Int): Int {
        p.writeInt(-0x10000 or id)
        p.writeInt(0)
        return p.dataPosition()
    }

    private fun finishVariableData(p: Parcel, start: Int) {
        val end = p.dataPosition()
        p.setDataPosition(start - 4)
        p.writeInt(end - start)
        p.setDataPosition(end)
    }
}

object SafeParcelReader {
    fun readHeader(p: Parcel) = p.readInt()

    fun getFieldId(header: Int) = header and 0xFFFF

    private fun readSize(p: Parcel, header: Int) = if ((header and -0x10000) != -0x10000) header ushr 16 else p.readInt()

    // Returns the position where the object ends
    fun validateObjectHeader(p: Parcel): Int {
        // Unlike play-services-basement, it does not check that the header's id is the object
        // header id or that the end lies within the parcel, which the library rejects with a
        // ParseException.
        val size = readSize(p, readHeader(p))
        return p.dataPosition() + size
    }

    fun readInt(p: Parcel, header: Int): Int {
        readSize(p, header)
        return p.readInt()
    }

    fun createBundle(p: Parcel, header: Int): Bundle? {
        val size = readSize(p, header)
        val start = p.dataPosition()
        if (size == 0) return null
        return p.readBundle().also { p.setDataPosition(start + size) }
    }

    fun skipUnknownField(p: Parcel, header: Int) {
        val size = readSize(p, header)
        p.setDataPosition(p.dataPosition() + size)
    }
}
