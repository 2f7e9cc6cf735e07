/*
 * Declares one Retrofit call that returns certificate data as a string.
 */
package vn.briveren.ONEHome.data.network.retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CertificateServices {
    /**
     * The leading slash drops any path in the base URL, so envName becomes the whole path.
     */
    @GET("/{envName}")
    fun getDataCertificate(@Path("envName")envName:String): Call<String>
}
