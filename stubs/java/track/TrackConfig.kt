// Stands in for the maker's install-referrer tracker (track.TrackConfig over Play's InstallReferrerClient, not to be had): no install-referrer service answers here, so it has no referrer client and nothing to report.
package track

class TrackConfig private constructor() {
    val referrerClient: Any? = null

    fun retryReport() {}

    companion object {
        val instance: TrackConfig? = TrackConfig()
    }
}
