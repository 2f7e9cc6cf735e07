/*
 * Builds the HTTP, Wi-Fi, socket and connectivity objects for the application graph. The main HTTP
 * path starts with providerHttpCacheSize, which gives a disk cache. providerOkHttpClient adds
 * optional pins from DataManager, timeouts and interceptors to that cache, providerRetrofit wraps
 * the client in a shared Retrofit.Builder, and providerManagerMallRetrofit builds
 * ApplicationServices from that builder. CertificateServices uses a separate client with no cache
 * and no pins. The OkHttpClient is a singleton, so the stored certificates are read only when it
 * is first built, and later changes in DataManager do not reach it during the component's life.
 */
package vn.briveren.ONEHome.di.module

import android.content.Context
import android.net.wifi.WifiManager

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.thanosfisherman.wifiutils.WifiConnectorBuilder
import com.thanosfisherman.wifiutils.WifiUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import vn.briveren.ONEHome.BuildConfig
import vn.briveren.ONEHome.data.model.DataCertificate
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.OHNetworkMonitor
import vn.briveren.ONEHome.utils.onehomelogger.OHInterceptor
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeInterceptor
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WiFiVNPTUtils
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * A single NetworkExtensions exists, holding whichever CompositeDisposable the graph supplies.
     */
    @Singleton
    @Provides
    fun provideCheckInternet(compositeDisposable: CompositeDisposable) = NetworkExtensions(compositeDisposable)


    @Provides
    @Singleton
    fun provideInternetObservingSettings(): InternetObservingSettings {
        // ReactiveNetwork reads this timeout in milliseconds, so each reachability check waits up
        // to 3 seconds.
        return InternetObservingSettings.builder()
            .timeout(3000)
            .build()
    }

    @Provides
    @Singleton
    fun provideRxSocketUdp(): RxSocketConnect {
        return RxSocketConnect()
    }

    @Provides
    @Singleton
    fun provideWifiConnectorBuilder(@ApplicationContext context: Context): WifiConnectorBuilder.WifiUtilsBuilder {
        // A single WifiUtils builder is bound to the application context and shared by every
        // WifiManagerUtils created below.
        return WifiUtils.withContext(context)
    }

    @Provides
    fun provideWifiInFor(@ApplicationContext context: Context): WifiManager {
        // The service is fetched from the application context so it is not tied to an Activity.
        // The binding is unscoped, so each injection asks again.
        return context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Provides
    @Singleton
    fun provideWifiManager(@ApplicationContext context: Context): WiFiVNPTUtils {
        return WiFiVNPTUtils(context)
    }

    /**
     * Unscoped, so each injection point gets a new WifiManagerUtils. The builder and WiFiVNPTUtils
     * inside it are the singletons above.
     */
    @Provides
    fun provideWifiUtils(
        wifiManager: WifiManager,
        wifiUtilsBuilder: WifiConnectorBuilder.WifiUtilsBuilder,
        wiFiVNPTUtils: WiFiVNPTUtils
    ): WifiManagerUtils {
        return WifiManagerUtils(wifiUtilsBuilder, wifiManager, wiFiVNPTUtils)
    }

    @Singleton
    @Provides
    fun providerHttpCacheSize(@ApplicationContext context: Context) = Cache(
        context.cacheDir, 10 * 1024 * 1024
    )

    /**
     * Unscoped, so each injection calls build() on the shared builder and gets a new Retrofit and
     * service proxy. They all use the same singleton OkHttpClient.
     */
    @Provides
    fun providerManagerMallRetrofit(retrofit: Retrofit.Builder): ApplicationServices =
        retrofit.build().create(
            ApplicationServices::class.java
        )

    @Provides
    @Singleton
    fun providerOHNetworkMonitor(@ApplicationContext context: Context): OHNetworkMonitor {
        return OHNetworkMonitor(context)
    }

    @Provides
    @Singleton
    fun providerOkHttpClient(
        httpCache: Cache,
        ohNetworkMonitor: OHNetworkMonitor,
        dataManager: DataManager,
    ): OkHttpClient = OkHttpClient.Builder().let {
        it.cache(httpCache)
        // Pin the public keys of the hosts stored as JSON in the data manager
        if (dataManager.getCertificate().isNotEmpty()) {
            val pinner = CertificatePinner.Builder()
            // The Guava TypeToken keeps the generic List<DataCertificate> type, so Gson builds
            // typed elements instead of maps.
            val listType = object : TypeToken<List<DataCertificate>>() {}.type
            val listCert: List<DataCertificate> =
                Gson().fromJson(dataManager.getCertificate(), listType)
            // Each entry adds a pin of the form "sha256/<publicKey>", so publicKey must be the
            // base64 SHA-256 of the key. A host that appears several times gets several pins, and
            // OkHttp accepts a match on any one of them.
            listCert.forEach { data ->
                pinner.add(data.host.toString(), "sha256/${data.publicKey}")
            }
            it.certificatePinner(pinner.build())
        }


        val loggingInterceptor = HttpLoggingInterceptor()
        val logger = OneHomeInterceptor().apply {
            setLevel(OneHomeInterceptor.Level.HEADERS)
            setLevel(OneHomeInterceptor.Level.BODY)
        }
        val ohInterceptor = OHInterceptor(dataManager)
        // BuildConfig.TIMEOUT is read as seconds and applies separately to connecting, reading and
        // writing.
        it.connectTimeout(BuildConfig.TIMEOUT.toLong(), TimeUnit.SECONDS)
        it.readTimeout(BuildConfig.TIMEOUT.toLong(), TimeUnit.SECONDS)
        it.writeTimeout(BuildConfig.TIMEOUT.toLong(), TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so ohInterceptor acts before
        // logger sees the call. loggingInterceptor is a network interceptor, so it sits closer to
        // the wire than both.
        it.addInterceptor(ohInterceptor)
        it.addNetworkInterceptor(loggingInterceptor)
        it.addInterceptor(logger)
        it
    }.build()

    @Provides
    fun providerOtherServicesRetrofit(): CertificateServices {
        val log = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(log)
        return Retrofit.Builder()
            .baseUrl(System.getProperty("onehome.baseUrl") ?: "http://certificates.example:800")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(httpClient.build())
            .build()
            .create(CertificateServices::class.java)
    }

    @Provides
    @Singleton
    fun providerRetrofit(@ApplicationContext context: Context, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("onehome.baseUrl") ?: CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
}
