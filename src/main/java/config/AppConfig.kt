package config

object AppConfig {
    /**
     * Default used when the fixppo.server system property is unset.
     */
    const val SERVER = "https://api.examplesoft.example"

    // The app's server; runs and tests point it at a replacement (or set -Dfixppo.server)
    var serverUrl: String = System.getProperty("fixppo.server") ?: SERVER

    // source_site: "google-play" unless the install referrer names another source
    var appCode = "google-play"
    var language = "EN"

    /**
     * Empty until a login sets it. googleLoginType and facebookLoginType are the named values.
     */
    var loginType = ""
    const val googleLoginType = "google"
    const val facebookLoginType = "facebook"
    var iosOpenUrl = ""

    const val USER_AGREEMENT_BASE = "https://www.examplesoft.example/company/privacy-policy/"
    const val TERMS_BASE = "https://www.examplesoft.example/company/terms-conditions/"
    const val SERVICE_URL_EULA = "https://www.examplesoft.example/company/eula/"
    /**
     * A query string that starts with "?", so append it only to a URL without one, e.g. TERMS_BASE
     * + URL_SUFFIX.
     */
    const val URL_SUFFIX = "?utm_source=fixppo"
    const val baseUrl = "https://www.examplesoft.example"
    /**
     * host + path gives the contact page.
     */
    const val host = "https://support.examplesoft.example"
    const val path = "/contact-us/"
}
