// Stands in for AppCompatDelegate.getApplicationLocales/setApplicationLocales (appcompat 1.6, which cannot be linked here): the per-app locales of the platform's LocaleManager (API 33+).
package androidx.appcompat.app

import android.app.LocaleManager
import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import com.ellerix.fixppo.application.MyApplication

object AppLocales {
    /**
     * API 33+ only, unlike AppCompatDelegate's.
     */
    private val localeManager get() = MyApplication.context.getSystemService(LocaleManager::class.java)

    @JvmStatic
    fun getApplicationLocales(): LocaleListCompat = LocaleListCompat.wrap(localeManager.applicationLocales)

    @JvmStatic
    fun setApplicationLocales(locales: LocaleListCompat) {
        localeManager.applicationLocales = locales.unwrap() as LocaleList
    }
}
