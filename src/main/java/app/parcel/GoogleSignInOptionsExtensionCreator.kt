/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcelable-format parcel. The
 * object header gives the end position, and each field header is then read and dispatched by its
 * id until that end is reached.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// Reads back what GoogleSignInOptionsExtensionParcelable.writeToParcel writes
class GoogleSignInOptionsExtensionCreator : Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> {
    override fun createFromParcel(source: Parcel): GoogleSignInOptionsExtensionParcelable {
        val end = SafeParcelReader.validateObjectHeader(source)
        // Fields absent from the parcel keep these defaults: 0, 0 and null.
        var versionCode = 0
        var type = 0
        var bundle: Bundle? = null
        while (source.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(source)
            // Ids other than 1 to 3 are skipped, so a parcel that carries extra fields still
            // reads.
            when (SafeParcelReader.getFieldId(header)) {
                1 -> versionCode = SafeParcelReader.readInt(source, header)
                2 -> type = SafeParcelReader.readInt(source, header)
                3 -> bundle = SafeParcelReader.createBundle(source, header)
                else -> SafeParcelReader.skipUnknownField(source, header)
            }
        }
        return GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle)
    }

    override fun newArray(size: Int) = arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size)
}
