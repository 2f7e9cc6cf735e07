/*
 * Resolves, downloads and loads the functional packages that a mini app declares in its
 * functionalPages config. fetchFunctionEntryInfo maps each page entry to a real mini program id
 * and version, optionally through an entry code, and hands putFunctionApp a MiniFunctionApp seeded
 * with any cached, non-removed info. checkFunctionals and downloadFunctionals then decide for each
 * entry in functionApps whether to fetch info and download, drop entries that fail, and call
 * prepareFunction on success. prepareFunction parses the package config and defers loadFunction
 * until the host service has loaded; loadFunction then runs the package scripts one by one.
 * Results go out on two live-bus events, downloaded and loaded, and one shared instance is reached
 * through getInstance.
 */
package com.zenlanex.smart.gzlminiapp.core.app

import androidx.annotation.WorkerThread
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.bean.CodeConfigInfo
import com.zenlanex.smart.gzlminiapp.core.bean.GZLServiceConfig
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck
import com.zenlanex.smart.gzlminiapp.core.check.CheckExtraUtils
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.codeconfig.GZLCodeConfig
import com.zenlanex.smart.gzlminiapp.core.config.GZLFunctionalConfigManager
import com.zenlanex.smart.gzlminiapp.core.config.GZLMiniAppConfigManager
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest
import com.zenlanex.smart.gzlminiapp.core.download.GZLPkgDownloadManager
import com.zenlanex.smart.gzlminiapp.core.functional.EventDefineOfGZLInnerFunctionalEvent
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp
import com.zenlanex.smart.gzlminiapp.core.track.FunctionTrackUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils
import com.zenlanex.smart.gzlminiapp.core.utils.needWaitFunctional
import com.calverex.android.eventbus.ThingLiveBus
import com.calverex.smart.asynclib.schedulers.ThreadEnv
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class GZLMiniAppFunctionalPackage {
    /**
     * Request helper built on first use and shared by every requestFunctionInfo call.
     */
    private val atopRequest by lazy {
        GZLAtopRequest()
    }

    // 检测插件入口，并更新下载包
    @WorkerThread
    suspend fun checkFunctionals(checkBuilder: BaseEntranceCheck.CheckBuilder): GZLCheckResult<Int> {
        val miniApp = checkBuilder.miniApp
        // With no mini app there is nothing to check, so the result is a plain success that
        // carries no data.
        if (null == miniApp) return GZLCheckResult(true) // miniApp不存在
        return downloadFunctionals(miniApp)
    }

    // 获取功能的真实miniProgramId
    @WorkerThread
    fun fetchFunctionEntryInfo(miniApp: MiniApp) {
        val functionalPages = miniApp.miniAppConfig?.functionalPages
        if (functionalPages.isNullOrEmpty()) return
        for (entry in functionalPages) {
            val functionConfig = entry.value
            // A missing appId becomes the empty string, and an entry still empty at the end is
            // only logged and never registered.
            var truthMiniId = functionConfig.appId ?: ""
            var truthMiniVersion = functionConfig.version // 这里获取的version是specialVersion
            // A non-empty entry code that parses successfully overrides both the id and the
            // version; if parsing fails, the config values are kept.
            if (functionConfig.entryCode != null && functionConfig.entryCode.isNotEmpty()) {
                val result = GZLCodeConfig.parseEntryCode(functionConfig.entryCode)
                if (result.isSuccess && result.data != null) {
                    val info = result.data as CodeConfigInfo
                    truthMiniId = info.miniprogramId
                    truthMiniVersion = info.miniprogramVersion
                }
            }
            // Cache lookup is keyed by the functional type, the resolved id and the special
            // version, with the second key passed as empty.
            var miniAppInfo = GZLStorageManager.getMiniAppInfo(
                ResourceDownloadType.FUNCTIONAL,
                truthMiniId,
                "",
                truthMiniVersion
            )
            // A cached record flagged as removed counts as no cache, so needDownload later finds
            // no info and asks for a fresh download.
            if (miniAppInfo != null && miniAppInfo.isRemoved) miniAppInfo = null
            if (truthMiniId.isNotEmpty()) {
                FunctionTrackUtils.trackFunctionEntry(truthMiniId)
                val info = MiniFunctionApp(truthMiniId)
                info.miniFunctionInfo = miniAppInfo // 先尝试从缓存中获取
                info.specialVersion = truthMiniVersion
                miniApp.putFunctionApp(functionConfig.key, info)
            } else {
                GZLLog.i(
                    "GZLMiniAppFunctionalPackage",
                    "$entry fetch truth miniProgramId failed in method {fetchFunctionEntryInfo}"
                )
            }
        }
    }

    // 判断缓存的版本信息和miniApp中的版本号是否一致
    fun needDownload(functionApp: MiniFunctionApp, miniApp: MiniApp): Boolean {
        // Download is needed when any one check fails: existStatus, the same package as the host,
        // or a non-empty resource dir on disk. For example, existStatus true and matching random
        // numbers but an empty dir still return true.
        var isSameAppPkg = false
        // The package counts as the same only if the host miniAppInfo has this function's id, the
        // special version is empty or equals its versionCode, and both randomNumber values are
        // equal.
        if (functionApp.existStatus) {
            // 先确定本地存储和inApp信息相同
            val isPkgHit = matchesFunctionInfo(
                functionApp.appId,
                functionApp.specialVersion,
                miniApp.miniAppInfo
            )
            // 缓存到的MiniApp版本号和已有插件的版本号相同
            isSameAppPkg = isPkgHit && functionApp.miniFunctionInfo?.functionalInfoVO?.randomNumber ==
                    miniApp.miniAppInfo.functionalInfoVO.randomNumber
        }
        // 检测文件是否存在
        var isPkgFileExist = false
        // Without cached info isPkgFileExist stays false, so a download is always requested.
        if (functionApp.miniFunctionInfo != null) {
            val functionCacheDir = GZLSandboxMiniApp.getInstance().getResourceDir(
                ResourceDownloadType.FUNCTIONAL,
                functionApp.miniFunctionInfo,
                functionApp.miniFunctionInfo?.functionalInfoVO?.randomNumber
            )
            val file = File(functionCacheDir)
            CheckExtraUtils.print("check ${functionApp.appId} ${file.path} files status")
            if (!file.exists() || !file.isDirectory) {
                isPkgFileExist = false
            } else {
                // listFiles returns null on an I/O error; null is treated the same as an empty
                // directory.
                val files = file.listFiles()
                isPkgFileExist = files?.isNotEmpty() == true
            }
        }
        CheckExtraUtils.print(
            """
            function ${functionApp.appId} download status: 
            1. resource files exist: ${isPkgFileExist}
            2. functionApp.existStatus: ${functionApp.existStatus}
            3. isSameAppPkg: $isSameAppPkg
        """.trimIndent()
        )
        return !functionApp.existStatus || !isSameAppPkg || !isPkgFileExist
    }

    // 清空功能已存在的下载包
    fun clearFunctionStorage(functionInfo: MiniAppInfo?) {
        // A null info is a no-op; otherwise both the stored record and its files are removed.
        if (functionInfo == null) return
        GZLStorageManager.removeMiniAppInfo(ResourceDownloadType.FUNCTIONAL, functionInfo)
        GZLStorageManager.removeMiniAppFiles(ResourceDownloadType.FUNCTIONAL, functionInfo)
    }

    // 缓存存在时请求最新功能信息，版本号变化则重新下载
    fun refreshFunctionPackage(key: String, miniApp: MiniApp) {
        val existInfo = miniApp.functionApps[key]
        // Runs only for entries with no pinned special version that already have cached info; it
        // asks for the latest version (null version code) and downloads again only when
        // versionCode differs.
        if (existInfo?.specialVersion.isNullOrEmpty() && null != existInfo?.miniFunctionInfo) {
            val functionId = existInfo.appId
            val result = requestFunctionInfo(
                functionId,
                miniApp.frameworkInfo.jssdkVersion,
                null
            )
            if (result.isSuccess
                && result.data != null && existInfo.miniFunctionInfo?.versionCode != result.data?.versionCode
            ) {
                // The download result is ignored here, and the entry's miniFunctionInfo is not
                // replaced by the new info.
                result.data?.let { downloadPackage(it) }
            }
        }
    }

    fun downloadPackage(miniAppInfo: MiniAppInfo?): GZLCheckResult<MiniAppInfo> {
        // A RuntimeException from the downloader is logged and turned into result code 10011, so
        // the method itself does not throw it.
        val resultCode = try {
            GZLPkgDownloadManager.Builder()
                .miniAppInfo(miniAppInfo)
                .downloadType(ResourceDownloadType.FUNCTIONAL)
                .build()
                .download()
        } catch (e: RuntimeException) {
            GZLLog.i("GZLMiniAppFunctionalPackage", e.message)
            10011
        }
        // 90909090 is the success code used throughout this class; any other code clears the
        // stored record and files of this info.
        val success = 90909090 == resultCode
        if (!success) clearFunctionStorage(miniAppInfo) // 清空可能存在已被删除的包
        // The code goes out as the string errorCode, and the data is the info that was passed in,
        // whether or not it succeeded.
        return GZLCheckResult(success, resultCode.toString(), null, miniAppInfo)
    }

    @WorkerThread
    fun checkFunctionalInfo(
        miniApp: MiniApp,
        functionKey: String,
        jsSdkVersion: String
    ): GZLCheckResult<MiniAppInfo> {
        // An unknown key is reported as success with no data.
        val miniFunctionApp =
            miniApp.functionApps[functionKey] ?: return GZLCheckResult(true) // not exist
        var functionInfo: MiniAppInfo? = null
        // When the host's own info already matches this function's id and version, that info is
        // reused with no network request; otherwise it is fetched with the special version.
        if (!matchesFunctionInfo(
                miniFunctionApp.appId,
                miniFunctionApp.specialVersion,
                miniApp.miniAppInfo
            )
        ) { // 请求插件信息
            val result = requestFunctionInfo(
                miniFunctionApp.appId,
                jsSdkVersion,
                miniFunctionApp.specialVersion
            )
            if (!result.isSuccess || result.data == null) {
                CheckExtraUtils.print("checkinfo failed for ${miniFunctionApp.appId}")
                // A failed info request ends here with code "10010" and no download.
                return GZLCheckResult(false, "10010", null, null)
            }
            functionInfo = result.data
        } else {
            functionInfo = miniApp.miniAppInfo // get data from mini app
        }
        if (null == functionInfo) return GZLCheckResult(false)
        return downloadPackage(functionInfo)
    }

    // 筛选出需要更新的插件信息并执行更新
    @WorkerThread
    suspend fun downloadFunctionals(miniApp: MiniApp): GZLCheckResult<Int> {
        // An empty function map returns success with 90909090 at once.
        if (miniApp.functionApps.isEmpty()) return GZLCheckResult(
            true,
            90909090
        )
        // Starts as success and changes only through awaited results, so jobs that are not awaited
        // never affect the returned value.
        var aggregateResult = GZLCheckResult<Int>(true, 90909090)
        miniApp.functionApps.forEach { entry ->
            val miniFunctionApp = entry.value
            // needDownload is evaluated on the calling thread before the job starts, so the await
            // decision below uses the same flag.
            val downloadFlag = needDownload(miniFunctionApp, miniApp)
            // Each entry gets its own IO scope, which is not tied to the caller and keeps running
            // after this method returns.
            val functionDeferred = CoroutineScope(Dispatchers.IO).async {
                var result: GZLCheckResult<Int>
                if (downloadFlag) { // 缓存被清空或入口miniId与版本号改变，需要重新请求功能信息并且更新包
                    CheckExtraUtils.print("${miniFunctionApp.miniFunctionInfo?.miniProgramId} is not exist, should download")
                    val checkResult =
                        checkFunctionalInfo(miniApp, entry.key, miniApp.frameworkInfo.jssdkVersion)
                    if (checkResult.isSuccess && checkResult.data != null) {
                        entry.value.miniFunctionInfo = checkResult.data
                    }
                    result = GZLCheckResult(
                        checkResult.isSuccess,
                        checkResult.errorCode,
                        checkResult.errorMessage,
                        Integer.parseInt(checkResult.errorCode)
                    )
                } else { // 缓存存在且信息无变化
                    // The refresh runs in a child job that is never awaited, and the entry is
                    // reported as success at once.
                    async { refreshFunctionPackage(entry.key, miniApp) }
                    result = GZLCheckResult(true, 90909090)
                }

                // Success prepares the function; failure removes its key from functionApps, so
                // later lookups such as loadFunction find nothing.
                if (result.isSuccess && result.data == 90909090) { // 功能缓存更新成功
                    CheckExtraUtils.print("function ${miniFunctionApp.miniFunctionInfo?.miniProgramId} download package success")
                    prepareFunction(miniApp, entry.key)
                } else {
                    CheckExtraUtils.print("function ${miniFunctionApp.miniFunctionInfo?.miniProgramId} fetch info and download failed")
                    miniApp.functionApps.remove(entry.key)
                }
                // The downloaded event is sent for every entry, carrying its key and whether it
                // succeeded.
                postFunctionResult(GZLCheckResult(result.isSuccess, FunctionResultBean(entry.key)))

                if (result.isSuccess) {
                    miniFunctionApp.miniFunctionInfo?.let { FunctionTrackUtils.trackDownloadSuccess(it) }
                } else FunctionTrackUtils.trackDownloadFail(
                    miniFunctionApp.appId,
                    result.errorMessage
                )

                return@async result
            }
            // Only entries that needed a download are awaited, and only when the app waits for
            // functionals; each await overwrites the result, so with two awaited entries where the
            // first fails and the second succeeds, success is returned.
            if (miniApp.needWaitFunctional && downloadFlag)
                aggregateResult = functionDeferred.await()
        }
        return aggregateResult
    }

    // 加载插件服务层的js文件并执行
    private fun executeScript(
        miniApp: MiniApp,
        functionKey: String,
        functionApp: MiniFunctionApp,
        dir: String,
        index: Int,
        scriptPaths: List<String>
    ) {
        GZLLog.log("==functionLOG==", "executeScript start")
        // Scripts run strictly in order: each success callback starts the next index, and reaching
        // the end marks the service loaded and posts a loaded success. An empty list is reported
        // as loaded at once.
        if (index == scriptPaths.size) {
            functionApp.serviceLoaded = true
            postFunctionResultAlt(GZLCheckResult(true, FunctionResultBean(functionKey)))
            return
        }
        val path = scriptPaths[index]
        // The file is read inside the provider lambda, so reading happens in whatever context
        // callProvider chooses.
        miniApp.callProvider({
            GZLFileUtils.readFile("${dir + File.separator + path}")
        }, path, object : IGZLResultCallback2<String> {
            override fun onSuccess(result: String?) {
                GZLLog.log("GZLMiniAppFunctionalPackage", "function js $path invoke success")
                CheckExtraUtils.print("function js $path index: $index in ${scriptPaths.size} invoke success")
                executeScript(miniApp, functionKey, functionApp, dir, index + 1, scriptPaths)
            }

            // A failure stops the chain, leaves serviceLoaded false and posts a loaded failure
            // with the error text.
            override fun onFail(result: String?) {
                GZLLog.d("GZLMiniAppFunctionalPackage", "function js invoke failed $result")
                FunctionTrackUtils.trackScriptFail(functionApp.appId, result)
                postFunctionResultAlt(
                    GZLCheckResult(
                        false,
                        "",
                        result,
                        FunctionResultBean(functionKey)
                    )
                )
            }
        })
    }

    // 获取功能信息并请求更新
    private fun requestFunctionInfo(
        miniProgramId: String,
        jsSdkVersion: String,
        versionCode: String?
    ): GZLCheckResult<MiniAppInfo> {
        val wrapper =
            atopRequest.requestMiniAppInfo(miniProgramId, "", jsSdkVersion, versionCode)
        // Success needs both a successful biz response and a non-null functionalInfoVO; a success
        // without functionalInfoVO counts as failure.
        if ((wrapper.bizResponse?.isSuccess() == true && wrapper.bizResult?.functionalInfoVO != null)) {
            return GZLCheckResult(true, wrapper.bizResult)
        } else if ("MINIPROGRAM_VERSION_NOT_SUPPORT" == wrapper.bizResponse?.errorCode) {
            // 版本不支持时标记为已移除并清理缓存
            wrapper.bizResult?.isRemoved = true
            // On a version-not-supported error, the returned info is flagged removed and its
            // stored record and files are cleared.
            clearFunctionStorage(wrapper.bizResult)
        }
        CheckExtraUtils.print("checkinfo failed for $miniProgramId : ${wrapper.bizResponse?.isSuccess()} == ${wrapper.bizResult?.toString()}")
        // Every failure path returns a failure with no data.
        return GZLCheckResult(false, null)
    }

    // 判断功能信息与包中信息是否相符
    private fun matchesFunctionInfo(
        functionId: String?, specialVersion: String?, miniAppInfo: MiniAppInfo?
    ) = functionId == miniAppInfo!!.miniProgramId && (
            specialVersion.isNullOrEmpty()
                    || specialVersion == miniAppInfo.versionCode
            )

    // 解析功能配置
    @WorkerThread
    fun prepareFunction(miniApp: MiniApp, functionKey: String) {
        val functionApp = miniApp.functionApps[functionKey]
        // Does nothing when the entry is missing or has no info yet.
        if (functionApp?.miniFunctionInfo != null) {
            val functionInfo = functionApp.miniFunctionInfo!!
            val functionCacheDir = GZLSandboxMiniApp.getInstance().getResourceDir(
                ResourceDownloadType.FUNCTIONAL,
                functionInfo,
                functionInfo.functionalInfoVO.randomNumber
            )
            CheckExtraUtils.print("function config update ${functionApp.miniFunctionInfo?.miniProgramId} miniProgramId:" +
                    "${functionApp.miniFunctionInfo?.miniProgramId} dir is ${functionCacheDir}")
            // 解析功能配置文件
            val configPath = GZLMiniAppConfigManager.getConfigPath(functionCacheDir)
            // The package config is parsed right away, while the scripts wait for the host
            // service.
            functionApp.functionConfig = GZLFunctionalConfigManager.parseConfig(configPath)

            // 等待小程序服务加载后执行注入
            miniApp.addServiceLoadedListener {
                // When the host service reports loaded, the scripts are injected through the io
                // environment.
                ThreadEnv.io().run { loadFunction(miniApp, functionKey) }
            }
        }
    }

    // 注入js，解析服务层配置
    @WorkerThread
    fun loadFunction(miniApp: MiniApp, functionKey: String) {
        CheckExtraUtils.print("loadFunction js inject start with $functionKey")
        // The entry may have been removed after a failed download, in which case nothing is
        // loaded.
        val functionApp = miniApp.functionApps[functionKey] ?: return
        if (functionApp.miniFunctionInfo != null) {
            val functionInfo = functionApp.miniFunctionInfo!!
            val functionCacheDir = GZLSandboxMiniApp.getInstance().getResourceDir(
                ResourceDownloadType.FUNCTIONAL,
                functionInfo,
                functionInfo.functionalInfoVO.randomNumber
            )
            // 加载插件应用的 app-service 脚本
            CheckExtraUtils.print("function ${functionApp.miniFunctionInfo?.miniProgramId} miniProgramId:" +
                    "${functionApp.miniFunctionInfo?.miniProgramId} dir is ${functionCacheDir}")
            val json = GZLFileUtils.readFile("${functionCacheDir + File.separator + "app-service.json"}")
            val serviceConfig = JSON.parseObject(json ?: "", GZLServiceConfig::class.java)
            // If the file or its parse yields no config or no scripts, the list is empty and
            // executeScript reports loaded at once.
            val scriptPaths = serviceConfig?.scripts ?: listOf()
            executeScript(miniApp, functionKey, functionApp, functionCacheDir, 0, scriptPaths)
        }
    }
    /**
     * Sends a download result on the functionDownloaded channel.
     */
    fun postFunctionResult(result: GZLCheckResult<FunctionResultBean>)
            = ThingLiveBus.of(EventDefineOfGZLInnerFunctionalEvent::class.java).functionDownloaded().send(result)
    /**
     * Sends a script-loading result on the functionLoaded channel.
     */
    fun postFunctionResultAlt(result: GZLCheckResult<FunctionResultBean>)
            = ThingLiveBus.of(EventDefineOfGZLInnerFunctionalEvent::class.java).functionLoaded().send(result)
    companion object {
        @JvmStatic
        fun getInstance(): GZLMiniAppFunctionalPackage {
            // Double-checked locking: the lock is taken only while the instance is still null, and
            // the second check stops two threads from each creating one.
            if (null == functionalPackage) {
                synchronized(this) {
                    if (null == functionalPackage) {
                        functionalPackage = GZLMiniAppFunctionalPackage()
                    }
                }
            }
            return functionalPackage!!
        }

        // Volatile so that a thread skipping the lock still sees the fully built instance.
        @Volatile
        private var functionalPackage: GZLMiniAppFunctionalPackage? = null
    }
}
