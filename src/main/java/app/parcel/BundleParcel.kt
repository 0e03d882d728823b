package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class BundleParcel(val groupId: Int, val position: Int, val extras: Bundle?) : AbstractSafeParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleParcel> = BundleParcelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, groupId)
        SafeParcelWriter.writeInt(dest, 2, position)
        SafeParcelWriter.writeBundle(dest, 3, extras, false)
        SafeParcelWriter.finishObjectHeader(dest, header)
    }

}
