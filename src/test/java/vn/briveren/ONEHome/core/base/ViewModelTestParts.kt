package vn.briveren.ONEHome.core.base

import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider

/** Schedulers that run the work at once, on the calling thread. */
object ImmediateSchedulers : SchedulerProvider {
    override fun io() = Schedulers.trampoline()
    override fun ui() = Schedulers.trampoline()
    override fun computation() = Schedulers.trampoline()
    override fun newThread() = Schedulers.trampoline()
}

/** Resources whose strings read "text <id>" and whose colours are 0. */
object PlainResources : ResourcesService {
    override fun getString(id: Int) = "text $id"
    override fun getFormattedString(id: Int, vararg formatArgs: Any?) = "text $id"
    override fun getColor(id: Int) = 0
}

/** A DataManager that answers [answer] of each method's name (null where it gives none). */
fun dataManagerOf(answer: (String) -> Any? = { null }): DataManager =
    Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
        answer(method.name)
    } as DataManager

/** This view model started as its screen starts it, on [ImmediateSchedulers] and [PlainResources]. */
fun <M : BaseViewModel> M.started(settings: DataManager = dataManagerOf()): M = apply {
    init(ImmediateSchedulers, PlainResources, settings)
}
