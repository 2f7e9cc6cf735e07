/*
 * A process-wide singleton holds the Context and FlutterEngineGroup that OHEngineBinding uses to
 * spawn engines, plus the shared data-model listeners and the push handler. initialize must run
 * before createEngine, since both lateinit fields are assigned there and reading them earlier
 * throws. It also registers OHFlutterAppLifecycle as activity lifecycle callbacks when the
 * application context is an Application.
 */
package vn.briveren.ONEHome.fluttermodule.library

import android.app.Application
import android.content.Context
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import vn.briveren.ONEHome.fluttermodule.library.navigator.OHFlutterAppLifecycle
import vn.briveren.ONEHome.fluttermodule.library.navigator.OHPushNativeHandler
import vn.briveren.ONEHome.fluttermodule.library.sharing.OHDataModelChangeListener

class OHFlutterManager {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create one
         * instance.
         */
        private val lazyInstance: Lazy<OHFlutterManager> = lazy { createInstance() }

        fun getInstance(): OHFlutterManager {
            return lazyInstance.value
        }

        private fun createInstance(): OHFlutterManager {
            return OHFlutterManager()
        }
    }

    lateinit var context: Context
    lateinit var engineGroup: FlutterEngineGroup

    val dataModelListeners = mutableListOf<OHDataModelChangeListener>()
    var pushNativeHandler: OHPushNativeHandler? = null
        private set

    fun initialize(context: Context) {
        this.context = context
        engineGroup = FlutterEngineGroup(context)

        // MARK: - Application Lifecycle
        val app = context.applicationContext
        if (app is Application) {
            app.registerActivityLifecycleCallbacks(OHFlutterAppLifecycle())
        }
    }

    fun createEngine(entrypoint: String?): FlutterEngine {
        // A null or empty name falls back to the default Dart entrypoint. A name such as
        // "secondMain" is looked up in the app bundle path that the Flutter loader reports.
        val dartEntrypoint = if (entrypoint?.isNotEmpty() == true) {
            DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), entrypoint)
        }
        else {
            DartExecutor.DartEntrypoint.createDefault()
        }
        // Engines spawned from one FlutterEngineGroup share resources, so each binding's engine
        // costs less than a standalone engine.
        return engineGroup.createAndRunEngine(context, dartEntrypoint)
    }

    fun addDataModelChangeListener(model: OHDataModelChangeListener) {
        // OHUIBundleManager.init may run again (a listener registered anew); its model is kept once, so
        // each engine gets every update once.
        if (model !in dataModelListeners) dataModelListeners.add(model)
    }

    fun setPushNativeHandler(handler: OHPushNativeHandler) {
        pushNativeHandler = handler
    }
}
