/*
 * Each binding owns one Flutter engine, created through OHFlutterManager when the binding is
 * constructed, along with two method channels. The navigate channel is routed to handleMethodCall,
 * and the native channel is served by OHUIBundleManager's handler. notifyAttached and
 * notifyDetached subscribe or unsubscribe this binding, as a PropertyChangeListener, on every
 * shared data-model listener. propertyChange then forwards each model change to Dart over the
 * native channel. dispose detaches, destroys the engine and clears both handlers, after which
 * getFlutterEngine returns a destroyed engine.
 */
package vn.briveren.ONEHome.fluttermodule.library.engine

import android.app.Activity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import org.json.JSONObject
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterManager
import vn.briveren.ONEHome.fluttermodule.library.navigator.OHFlutterNavigatorStackManager
import vn.briveren.ONEHome.fluttermodule.library.sharing.OHDataModelChangeListener

class OHEngineBinding(
    val activity: Activity?,
    val entryPoint: String?,
    val route: String,
    val args: Map<*, *>?
) : PropertyChangeListener {
    companion object {
        fun closeActivity(activity: Activity) {
            activity.finish()
        }

        /**
         * Arguments that are not a map become null. pushNamed and the two stack calls reply
         * success(null) right away, while finishActivity and getArgs send their own reply.
         */
        fun handleMethodCall(binding: OHEngineBinding, call: MethodCall, result: MethodChannel.Result) {
            val args = call.arguments as? Map<*, *>
            when (call.method) {
                "finishActivity" -> binding.finishActivity(result)
                "pushNamed" -> {
                    binding.pushNamed(args)
                    result.success(null)
                }
                "getArgs" -> binding.getArgs(result)
                "addFlutterStacks" -> {
                    binding.addFlutterStacks(args)
                    result.success(null)
                }
                "removeFlutterStacks" -> {
                    binding.removeFlutterStacks(args)
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }

    private var flutterEngine: FlutterEngine

    private var navigateChannel: MethodChannel

    private var nativeChannel: MethodChannel

    init {
        flutterEngine = OHFlutterManager.getInstance().createEngine(entryPoint)
        // The navigate channel uses dartExecutor directly, which is itself a BinaryMessenger,
        // while the native channel uses its binaryMessenger; both reach the same engine.
        navigateChannel = MethodChannel(flutterEngine.dartExecutor, "oh_flutter/navigate")
        nativeChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "vn.briveren.ONEHome/onehome_flutter")

        nativeChannel.setMethodCallHandler(OHUIBundleManager.getInstance().methodChannelHandler)
        navigateChannel.setMethodCallHandler { call, result ->
            handleMethodCall(this, call, result)
        }
    }

    fun notifyAttached() {
        for (listener in OHFlutterManager.getInstance().dataModelListeners) {
            listener.addPropertyChangeListener(this)
        }
    }

    fun notifyDetached() {
        for (listener in OHFlutterManager.getInstance().dataModelListeners) {
            listener.removePropertyChangeListener(this)
        }
    }

    fun dispose() {
        notifyDetached()
        getFlutterEngine().destroy()
        navigateChannel.setMethodCallHandler(null)
        nativeChannel.setMethodCallHandler(null)
    }

    fun getFlutterEngine(): FlutterEngine {
        return flutterEngine
    }

    fun getNativeChannel(): MethodChannel {
        return nativeChannel
    }

    private fun finishActivity(result: MethodChannel.Result) {
        val activity = this.activity
        // A reply of false tells Dart that there is no live activity to close.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            result.success(false)
        }
        else {
            // finish is posted to the UI thread, so the true reply means the close was scheduled,
            // not that it has already happened.
            activity.runOnUiThread {
                closeActivity(activity)
            }
            result.success(true)
        }
    }

    private fun getArgs(result: MethodChannel.Result) {
        // For route "/home" with null args, Dart receives the JSON string
        // {"route":"/home","args":{}}.
        val args = mapOf("route" to route, "args" to (args ?: mapOf<Any, Any>()))
        result.success(JSONObject(args).toString())
    }

    private fun pushNamed(request: Map<*, *>?) {
        // A null request or a missing or non-string route is ignored silently. The entry point and
        // args are optional and pass through as null.
        if (request != null) {
            val entryPoint = request["entryPoint"] as? String
            val route = request["route"] as? String
            if (route != null) {
                val args = request["args"] as? HashMap<String, Any>
                OHFlutterNavigatorStackManager.instance.pushRoute(entryPoint, route, args)
            }
        }
    }

    private fun addFlutterStacks(args: Map<*, *>?) {
    }

    private fun removeFlutterStacks(args: Map<*, *>?) {
    }

    override fun propertyChange(event: PropertyChangeEvent?) {
        // Only events whose source is a data model are handled. Its toMap must give a String
        // "method" and a non-null "args", e.g. {"method":"onUpdate","args":{...}}, which invokes
        // onUpdate on the native channel; anything else is dropped.
        if (event?.source is OHDataModelChangeListener) {
            val dataModel = event.source as OHDataModelChangeListener
            val update = dataModel.toMap()

            val method = update["method"] as? String
            if (method != null) {
                val arguments = update["args"]
                if (arguments != null) {
                    getNativeChannel().invokeMethod(method, arguments)
                }
            }
        }
    }
}
