/*
 * Hosts a Flutter screen whose engine comes from an OHEngineBinding, either reused from
 * OHEngineBindingCache under the bundle's bindingCachedId or newly created and put into
 * FlutterEngineCache. The nested builder writes entry point, route, args and binding id into the
 * fragment arguments, and onAttach reads them back. onAttach sets engineBinding and engineId
 * before calling super.onAttach, because the Flutter delegate started there asks
 * provideFlutterEngine and getCachedEngineId for them. onDestroy disposes and unregisters only the
 * engines this fragment created; a reused binding is only detached from the data-model listeners.
 */
package vn.briveren.ONEHome.fluttermodule.library

import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBindingCache

class OHFlutterFragment : FlutterFragment() {
    class OHFlutterFragmentBuilder(subClass: Class<out FlutterFragment>) : NewEngineFragmentBuilder(subClass) {
        var entryPoint: String? = null
        var route = "/"
        var args: HashMap<*, *>? = null
        var bindingCachedId: String? = null

        override fun createArgs(): Bundle {
            // The default binding id joins entry point and route, e.g. entryPoint "main" with
            // route "/home" gives "main/home", and a null entry point with route "/" gives "/".
            val key = (entryPoint ?: "") + route
            val bundle = super.createArgs()
            bundle.putString("entryPoint", entryPoint)
            bundle.putString("route", route)
            bundle.putSerializable("args", args)
            // An explicit id from setBindingCachedId wins, so several fragments can share one id
            // and so find the same cached binding.
            bundle.putString("bindingCachedId", bindingCachedId ?: key)
            return bundle
        }

        fun setBindingCachedId(bindingCachedId: String): OHFlutterFragmentBuilder {
            this.bindingCachedId = bindingCachedId
            return this
        }

        fun setRoute(route: String): OHFlutterFragmentBuilder {
            this.route = route
            return this
        }
    }

    /**
     * Must be set through withInitMethodHandler before onAttach; it runs once per attach with the
     * engine's messenger, so it can register extra channels.
     */
    private var initMethodHandler: ((messenger: BinaryMessenger) -> Unit)? = null
    private lateinit var engineBinding: OHEngineBinding
    private var fromCache: Boolean = false
    private var engineId: String = ""

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBinding.getFlutterEngine()
    }

    override fun getCachedEngineId(): String? {
        return engineId
    }

    fun withInitMethodHandler(initMethodHandler: (messenger: BinaryMessenger) -> Unit): OHFlutterFragment {
        this.initMethodHandler = initMethodHandler
        return this
    }

    override fun onAttach(context: Context) {
        val entryPoint = arguments?.getString("entryPoint")
        val route = arguments?.getString("route") ?: "/"
        val bindingCachedId = arguments?.getString("bindingCachedId")
        val args = arguments?.getSerializable("args") as HashMap<*, *>?

        val activity = requireActivity()
        // Bundles from the builder always carry bindingCachedId, so the route fallback applies
        // only to arguments built some other way.
        engineId = bindingCachedId ?: route

        val cachedBinding = bindingCachedId?.let { OHEngineBindingCache.getInstance().getBinding(it) }
        if (cachedBinding != null) {
            // A cached binding is reused and is not disposed here.
            engineBinding = cachedBinding
            fromCache = true
        }
        else {
            engineBinding = OHEngineBinding(activity, entryPoint, route, args)
            // Registering under engineId lets the Flutter embedding resolve getCachedEngineId to
            // this engine, and onDestroy removes it under the same key.
            FlutterEngineCache.getInstance().put(getCachedEngineId() ?: "", engineBinding.getFlutterEngine())
        }

        engineBinding.notifyAttached()
        // Runs after the engine exists but before super.onAttach, so handlers are in place before
        // Flutter content is attached.
        initMethodHandler?.invoke(engineBinding.getFlutterEngine().dartExecutor.binaryMessenger)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an engine created in onAttach is destroyed, so a cached binding shared with other
        // fragments stays usable.
        if (!fromCache) {
            engineBinding.dispose()
            FlutterEngineCache.getInstance().remove(getCachedEngineId() ?: "")
        }
        else {
            engineBinding.notifyDetached()
        }
    }
}
