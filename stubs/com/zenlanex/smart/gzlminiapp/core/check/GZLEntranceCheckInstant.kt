package com.zenlanex.smart.gzlminiapp.core.check

/**
 * Stand-in for the mini-app container SDK's holder of the launch-step chain in use (not in the
 * tree): the entrance check the next launch starts with (the IDE swaps in its own) and the
 * observer shown the steps.
 */
object GZLEntranceCheckInstant {
    @Volatile
    private var entranceCheck: BaseEntranceCheck? = null

    @Volatile
    private var stepInfo: IStepInfo? = null

    @JvmStatic
    fun getEntranceCheck(): BaseEntranceCheck? = entranceCheck

    @JvmStatic
    fun setEntranceCheck(check: BaseEntranceCheck?) {
        entranceCheck = check
    }

    @JvmStatic
    fun getStepInfo(): IStepInfo? = stepInfo

    @JvmStatic
    fun setStepInfo(info: IStepInfo?) {
        stepInfo = info
    }
}
