package com.zenlanex.smart.gzlminiapp.core.service

import android.app.job.JobParameters
import com.zenlanex.smart.gzlminiapp.core.bean.MiniWhiteListInfoBean
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

/**
 * Both service and jobParams must be set before the request completes, or the lateinit access
 * throws.
 */
class RefreshAfterInitCallback : OnResponseListener<MiniWhiteListInfoBean?> {

    lateinit var service: GZLKitWhiteListJobService
    lateinit var jobParams: JobParameters

    override fun onFailure(
        bizResponse: BusinessResponseWrapper?,
        bizResult: MiniWhiteListInfoBean?,
        apiName: String?,
    ) {
        // The second argument of jobFinished is the reschedule request to JobScheduler. Either
        // outcome ends this job; only a failed one asks to run again.
        service.jobFinished(jobParams, true)
    }

    override fun onSuccess(
        bizResponse: BusinessResponseWrapper?,
        bizResult: MiniWhiteListInfoBean?,
        apiName: String?,
    ) {
        service.jobFinished(jobParams, false)
    }
}
