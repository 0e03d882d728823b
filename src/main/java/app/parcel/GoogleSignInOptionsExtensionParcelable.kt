/*
 * Writes a version code, a type and an optional Bundle to a Parcel in the SafeParcel format, where
 * each value carries a numeric field id; CREATOR supplies the reading side.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class GoogleSignInOptionsExtensionParcelable(val versionCode: Int, val type: Int, val bundle: Bundle?) : AbstractSafeParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> = GoogleSignInOptionsExtensionCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The returned position lets finishObjectHeader go back and fill in the object's total
        // size once all fields are written.
        val header = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, versionCode)
        SafeParcelWriter.writeInt(dest, 2, type)
        SafeParcelWriter.writeBundle(dest, 3, bundle, false)
        SafeParcelWriter.finishObjectHeader(dest, header)
    }

}
