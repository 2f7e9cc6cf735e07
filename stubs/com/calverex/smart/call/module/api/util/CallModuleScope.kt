// Stand-in for the cloud SDK's call-module coroutine scope (com.calverex.smart.call.module.api.util.callModuleScope):
// the scope the SDK modules start their work in, on the main thread, one failure not cancelling
// the others.
package com.calverex.smart.call.module.api.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val callModuleScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
