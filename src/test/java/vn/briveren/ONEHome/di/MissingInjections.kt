package vn.briveren.ONEHome.di

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.core.base.BaseActivity

/** The @Inject fields of [target] and its superclasses that hold nothing, as "Class.field". */
fun missingInjections(target: Any): List<String> =
    generateSequence(target.javaClass as Class<*>) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) }
        .onEach { it.isAccessible = true }
        .filter { it.get(target) == null }
        .map { "${target.javaClass.simpleName}.${it.name}" }
        .toList()

/** Puts [fill]'s extras into [intent] as its screens read them, in a bundle under "KEY_BUNDLE". */
fun bundle(intent: Intent, fill: Bundle.() -> Unit) {
    intent.putExtra("KEY_BUNDLE", Bundle().apply(fill))
}

/**
 * What is wrong with [screen] opened (and closed again) with the extras [extras] puts in: it fails, finishes, shows no
 * layout, or it or its view model lacks an injected member.
 */
fun screenProblems(screen: Class<out Activity>, extras: (Intent) -> Unit): List<String> {
    val intent = Intent(RuntimeEnvironment.getApplication(), screen).also(extras)
    val controller = Robolectric.buildActivity(screen, intent)
    val activity = try {
        controller.setup().get()
    } catch (e: Throwable) {
        return listOf("${screen.simpleName} fails: ${generateSequence(e) { it.cause }.last()}")
    }
    val base = activity as BaseActivity<*, *>
    val viewModel = base.viewModel
    viewModel.dataManager
    val problems = listOfNotNull(
        "${screen.simpleName} finished".takeIf { activity.isFinishing },
        "${screen.simpleName} shows no layout".takeIf { !base.binding.root.isAttachedToWindow },
    ) + missingInjections(activity) + missingInjections(viewModel)
    controller.pause().stop().destroy()
    return problems
}
