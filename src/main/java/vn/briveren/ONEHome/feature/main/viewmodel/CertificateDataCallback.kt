/*
 * Handles the certificate response: the body is AES-decrypted, parsed as a JSON object, and its
 * data string is stored through the view model's data manager. A network failure, an empty body,
 * empty plaintext or malformed JSON each only logs an error and leaves the stored certificate
 * unchanged.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class CertificateDataCallback(final val viewModel: MainViewModel) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        OneHomeLogger.logError("Get certificate data failed: ${t.message}");
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val encryptedData: String? = response.body();
        // A missing body and a zero-length body are handled the same way: one log entry and an
        // early return.
        if (encryptedData == null || encryptedData.length == 0) {
            OneHomeLogger.logError("getCertificateData: response body is null or empty");
            return;
        }
        // If decryptAes returns null, toString() gives the text "null", which passes the empty
        // check and then fails in JSONObject as invalid data.
        val decryptedData: String = CryptoAES.decryptAes(encryptedData).toString();
        if (decryptedData.length == 0) {
            OneHomeLogger.logError("getCertificateData: decrypted data is empty");
            return;
        }
        // The decrypted text must be a JSON object with a data field; otherwise the error is
        // logged and the current certificate is kept.
        try {
            val jsonObject: JSONObject = JSONObject(decryptedData);
            val certificate: String = jsonObject.getString("data");
            this.viewModel.dataManager.setCertificate(certificate);
        } catch (e: JSONException) {
            OneHomeLogger.logError("getCertificateData: invalid certificate data: ${e.message}");
        }
    }
}
