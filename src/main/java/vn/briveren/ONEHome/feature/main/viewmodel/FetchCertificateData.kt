/*
 * Builds the certificate request for envName and enqueues it with CertificateDataCallback; an
 * exception while building the request is only logged.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal suspend fun MainViewModel.fetchCertificateData(envName: String) {
    runCatching {
        authRepository.getDataCertificate(envName)
    }.onSuccess {
        it.enqueue(CertificateDataCallback(this))
    }.onFailure { e ->
        OneHomeLogger.logError("Get certificate data failed: ${e.message}");
    }
}
