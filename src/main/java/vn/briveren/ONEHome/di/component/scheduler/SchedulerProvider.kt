package vn.briveren.ONEHome.di.component.scheduler

import io.reactivex.Scheduler

/**
 * Hands out the RxJava schedulers, so view models and managers never name them directly.
 */
interface SchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun newThread(): Scheduler
}
