/*
 * One shared Moshi instance built with default settings.
 */
package json

import com.squareup.moshi.Moshi

object JsonProvider {
    val moshi: Moshi = Moshi.Builder().build()
}
