package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// Reads back what BundleParcel.writeToParcel writes
class BundleParcelCreator : Parcelable.Creator<BundleParcel> {
    override fun createFromParcel(source: Parcel): BundleParcel {
        val end = SafeParcelReader.validateObjectHeader(source)
        var groupId = 0
        var position = 0
        var extras: Bundle? = null
        while (source.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(source)
            when (SafeParcelReader.getFieldId(header)) {
                1 -> groupId = SafeParcelReader.readInt(source, header)
                2 -> position = SafeParcelReader.readInt(source, header)
                3 -> extras = SafeParcelReader.createBundle(source, header)
                else -> SafeParcelReader.skipUnknownField(source, header)
            }
        }
        return BundleParcel(groupId, position, extras)
    }

    override fun newArray(size: Int) = arrayOfNulls<BundleParcel>(size)
}
