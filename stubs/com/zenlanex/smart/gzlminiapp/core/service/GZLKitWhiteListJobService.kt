/*
 * Stand-in for the mini-app container SDK's background refresh of the kit whitelist (not in the
 * tree): a job, run when the device has network, fetches the mini programs whose kit scripts are
 * preloaded and stores the list.
 */
package com.zenlanex.smart.gzlminiapp.core.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWhiteListInfoBean
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

class GZLKitWhiteListJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        val finish = RefreshAfterInitCallback().apply {
            service = this@GZLKitWhiteListJobService
            jobParams = params
        }
        GZLWrapper.requestApi(API, "1.0", emptyMap(), MiniWhiteListInfoBean::class.java, object : OnResponseListener<MiniWhiteListInfoBean> {
            override fun onSuccess(bizResponse: BusinessResponseWrapper?, bizResult: MiniWhiteListInfoBean?, apiName: String?) {
                if (bizResponse?.isSuccess() == true && bizResult != null) {
                    GZLMMKVManager.putString(KEY, JSON.toJSONString(bizResult.miniProgramIds ?: emptyList<String>()))
                    finish.onSuccess(bizResponse, bizResult, apiName)
                } else {
                    finish.onFailure(bizResponse, bizResult, apiName)
                }
            }

            override fun onFailure(bizResponse: BusinessResponseWrapper?, bizResult: MiniWhiteListInfoBean?, apiName: String?) {
                finish.onFailure(bizResponse, bizResult, apiName)
            }
        })
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        private const val JOB_ID = 0x6a2b
        private const val KEY = "miniapp_kit_whitelist"
        private val API = T_Y_Replace.getApiPrefix() + ".m.miniprogram.kit.whitelist.get"

        @JvmStatic
        fun schedule(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler ?: return
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, GZLKitWhiteListJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            scheduler.schedule(job)
        }

        @JvmStatic
        fun isWhiteListed(miniAppId: String?): Boolean {
            if (miniAppId.isNullOrEmpty()) return false
            val json = GZLMMKVManager.getString(KEY)
            if (json.isNullOrEmpty()) return false
            return try {
                JSON.parseArray(json, String::class.java).contains(miniAppId)
            } catch (e: RuntimeException) {
                false
            }
        }
    }
}
