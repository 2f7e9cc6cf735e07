package vn.briveren.smarthome

import okhttp3.CertificatePinner

/**
 * SSL Certificate Pinning Configuration.
 */
sealed class OHSSLPinning {
    companion object {
        /** Default bootstrap URL used by [FromBootstrapUrl] */
        const val DEFAULT_BOOTSTRAP_PIN_URL = "http://pinning.example:800/ce-prod"
    }

    /**
     * No certificate pinning
     */
    data object None : OHSSLPinning()

    /**
     * Pinning configuration obtained from a bootstrap URL.
     * Defaults to [DEFAULT_BOOTSTRAP_PIN_URL].
     */
    data class FromBootstrapUrl(
        val url: String = DEFAULT_BOOTSTRAP_PIN_URL,
    ) : OHSSLPinning()

    /**
     * Provide a fully programmatic [CertificatePinner] instance.
     */
    data class Custom(
        val certificatePinner: CertificatePinner,
    ) : OHSSLPinning()
}
