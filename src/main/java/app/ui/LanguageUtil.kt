/*
 * Picks an index into languageIndexMap from the per-app locale list when one is set, otherwise
 * from the default system locale, and falls back to 0 (English) when nothing matches. Both
 * branches run the same ordered chain of substring tests on the language code, plus one country
 * test for Traditional Chinese, and the first test that passes decides the index.
 */
package app.ui

import android.util.Log
import androidx.appcompat.app.AppLocales
import java.util.Locale

object LanguageUtil {

    /**
     * Keys 0 to 15 are the only values getLanguageIndex returns, so the chains below and this
     * table must stay in the same order.
     */
    val languageIndexMap: Map<Int, String> = mapOf(
        0 to "en",
        1 to "fr",
        2 to "es",
        3 to "it",
        4 to "de",
        5 to "ja",
        6 to "ko",
        7 to "zh-TW", // 中文繁体
        8 to "zh-CN", // 中文简体
        9 to "pt",
        10 to "nl",
        11 to "th",
        12 to "in",
        13 to "ar",
        14 to "ms",
        15 to "sv"
    )

    fun getLanguageIndex(): Int {
        var languageIndex = 0
        val appLocales = AppLocales.getApplicationLocales()
        if (appLocales.isEmpty) { // 非手动指定语言集
            Log.e("getLocaleLanguage()", getSystemLanguage())
            // Tests use contains, not equality, and stop at the first hit; an unmatched code such
            // as "ru" leaves the index at 0.
            if (getSystemLanguage().contains("en")) {
                languageIndex = 0
            } else if (getSystemLanguage().contains("fr")) {
                languageIndex = 1
            } else if (getSystemLanguage().contains("es")) {
                languageIndex = 2
            } else if (getSystemLanguage().contains("it")) {
                languageIndex = 3
            } else if (getSystemLanguage().contains("de")) {
                languageIndex = 4
            } else if (getSystemLanguage().contains("ja")) {
                languageIndex = 5
            } else if (getSystemLanguage().contains("ko")) {
                languageIndex = 6
            } else if (Locale.getDefault().country.lowercase().let { it.contains("tw") || it.contains("hk") }) {
                languageIndex = 7
            } else if (getSystemLanguage().contains("zh")) {
                languageIndex = 8
            } else if (getSystemLanguage().contains("pt")) {
                languageIndex = 9
            } else if (getSystemLanguage().contains("nl")) {
                languageIndex = 10
            } else if (getSystemLanguage().contains("th")) {
                languageIndex = 11
            } else if (getSystemLanguage().contains("in")) {
                languageIndex = 12
            } else if (getSystemLanguage().contains("ar")) {
                languageIndex = 13
            } else if (getSystemLanguage().contains("ms")) {
                languageIndex = 14
            } else if (getSystemLanguage().contains("sv")) {
                languageIndex = 15
            }
        } else { // 手动指定语言集
            // The list is non-empty here, so only the first, most preferred locale is used and the
            // rest are ignored.
            val locale: Locale = appLocales.get(0)!!
            if (locale.language.contains("en")) {
                languageIndex = 0
            } else if (locale.language.contains("fr")) {
                languageIndex = 1
            } else if (locale.language.contains("es")) {
                languageIndex = 2
            } else if (locale.language.contains("it")) {
                languageIndex = 3
            } else if (locale.language.contains("de")) {
                languageIndex = 4
            } else if (locale.language.contains("ja")) {
                languageIndex = 5
            } else if (locale.language.contains("ko")) {
                languageIndex = 6
            } else if (locale.country.lowercase().let { it.contains("tw") || it.contains("hk") }) {
                languageIndex = 7
            } else if (locale.language.contains("zh")) {
                languageIndex = 8
            } else if (locale.language.contains("pt")) {
                languageIndex = 9
            } else if (locale.language.contains("nl")) {
                languageIndex = 10
            } else if (locale.language.contains("th")) {
                languageIndex = 11
            } else if (locale.language.contains("in")) {
                languageIndex = 12
            } else if (locale.language.contains("ar")) {
                languageIndex = 13
            } else if (locale.language.contains("ms")) {
                languageIndex = 14
            } else if (locale.language.contains("sv")) {
                languageIndex = 15
            }
        }
        return languageIndex
    }

    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }
}
