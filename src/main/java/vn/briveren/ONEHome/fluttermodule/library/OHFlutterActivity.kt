/*
 * Hosts a Flutter screen whose engine comes from an OHEngineBinding built from intent extras
 * (entry point, route, args), which OHFlutterActivityBuilder writes. In onCreate, the engine is
 * put in FlutterEngineCache under the entryPoint+route key and a first-frame listener is added
 * before Flutter's own setup runs. After that setup, the binding is notified and its channel is
 * exposed. onDestroy undoes these steps. Results from onActivityResult are re-emitted on
 * resultFlow from a main-thread scope. The activity also inherits the dialog helpers and switches
 * FLAG_SECURE as it gains or loses top-resumed state.
 */
package vn.briveren.ONEHome.fluttermodule.library

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.dialog.OHFlutterDialogHandler
import vn.briveren.ONEHome.fluttermodule.library.engine.OHBindingProvider
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding

open class OHFlutterActivity : FlutterFragmentActivity(), OHBindingProvider, OHFlutterDialogHandler {
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * With default settings (no replay, no buffer), a value emitted while nothing is collecting is
     * dropped, and emit suspends until every active collector has received it.
     */
    val resultFlow = MutableSharedFlow<Triple<Int, Int, Intent?>>()
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    /**
     * Forwards the renderer's first displayed frame to the onFirstFrameDisplayed hook, which
     * subclasses may override.
     */
    private val displayedListener: FlutterUiDisplayListener = object : FlutterUiDisplayListener {
        override fun onFlutterUiNoLongerDisplayed() {
        }

        override fun onFlutterUiDisplayed() {
            this@OHFlutterActivity.onFirstFrameDisplayed()
        }
    }
    private lateinit var engineBinding: OHEngineBinding
    lateinit var methodChannel: MethodChannel

    open fun onFirstFrameDisplayed() {
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine = engineBinding.getFlutterEngine()
    /**
     * Combines the entry point (empty if null) with the route, e.g. null and "/" give "/", and
     * "main" and "/home" give "main/home", so the result is never null.
     */
    override fun getCachedEngineId(): String? {
        return entryPoint.orEmpty() + route
    }

    /**
     * Only delegates to the interface default, so the dialog behaves the same as in
     * OHFlutterDialogHandler.
     */
    @SuppressLint("StringFormatInvalid")
    override fun showPrepareUpdateDialog(activity: OHFlutterActivity, description: String) {
        super.showPrepareUpdateDialog(activity, description)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // emit suspends, so it runs in the main scope; once onDestroy cancels the scope, pending
        // and later emissions are dropped.
        scope.launch {
            resultFlow.emit(Triple(requestCode, resultCode, data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // engineBinding must be set before super.onCreate, since provideFlutterEngine() reads this
        // lateinit property and throws if it is still unset.
        engineBinding = OHEngineBinding(this, entryPoint, route, launchArgs)
        // Because getCachedEngineId is non-null, Flutter's fragment setup in super.onCreate looks
        // the engine up in this cache, so it must be stored first.
        FlutterEngineCache.getInstance().put(
            getCachedEngineId().orEmpty(),
            engineBinding.getFlutterEngine()
        )
        // The listener is added before the Flutter view is set up, so the first frame cannot be
        // missed.
        engineBinding.getFlutterEngine().renderer
            .addIsDisplayingFlutterUiListener(displayedListener)
        super.onCreate(savedInstanceState)
        // These steps run after super.onCreate, once Flutter has attached its view to the engine.
        engineBinding.notifyAttached()
        methodChannel = engineBinding.getNativeChannel()
        OHUIBundleManager.getInstance().onFlutterActivityAttached(this)
    }

    /**
     * Teardown order: listener removed, binding disposed, manager detached, scope cancelled, and
     * finally the cache entry removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        engineBinding.getFlutterEngine().renderer.removeIsDisplayingFlutterUiListener(displayedListener)
        engineBinding.dispose()
        OHUIBundleManager.getInstance().onFlutterActivityDetached()
        scope.cancel()
        // Uses the same getCachedEngineId().orEmpty() key as onCreate. getCachedEngineId() reads
        // intent extras, so replacing the intent in between changes the key.
        FlutterEngineCache.getInstance().remove(getCachedEngineId().orEmpty())
    }

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        // Keep the content secure while this activity is not the top resumed one
        if (!isTopResumedActivity) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // FLAG_SECURE is set before super when losing top position and cleared only after super
        // when regaining it.
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * The bundle travels under "KEY_BUNDLE", and each flag is added to the intent in turn; with no
     * flags, a plain intent is launched.
     */
    open fun openActivityForResult(
        cla: Class<*>,
        data: Bundle,
        vararg flags: Int
    ) {
        val intent = Intent(this, cla)
        intent.putExtra("KEY_BUNDLE", data)
        for (i in flags) {
            intent.addFlags(i)
        }
        activityLauncher.launch(intent)
    }

    /**
     * Writes the "entryPoint", "route" and "args" extras that the getters at the end of
     * OHFlutterActivity read back.
     */
    class OHFlutterActivityBuilder(subClass: Class<out OHFlutterActivity>) :
        FlutterFragmentActivity.NewEngineIntentBuilder(subClass) {
        private val activityClass: Class<out OHFlutterActivity> = subClass
        /**
         * "/" matches the fallback in the route getter, so an unset route and a default route give
         * the same cache key.
         */
        private var route: String = "/"
        private var entryPoint: String? = null
        private var args: HashMap<*, *>? = null
        fun setRoute(route: String): OHFlutterActivityBuilder {
            this.route = route
            return this
        }

        fun setEntryPoint(entryPoint: String?): OHFlutterActivityBuilder {
            this.entryPoint = entryPoint
            return this
        }

        fun setArgs(args: HashMap<*, *>?): OHFlutterActivityBuilder {
            this.args = args
            return this
        }

        /**
         * args is stored through a Bundle as a Serializable under "args"; a null map is stored as
         * null, so launchArgs returns null.
         */
        override fun build(context: Context): Intent = Intent(context, activityClass).apply {
            putExtra("entryPoint", entryPoint)
            putExtra("route", route)
            Bundle().let {
                it.putSerializable("args", args)
                putExtras(it)
            }
        }
    }

    open val launchArgs: HashMap<*, *>?
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "args",
                HashMap::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("args")
        }) as? HashMap<*, *>

    open val entryPoint: String?
        get() = if (intent.hasExtra("entryPoint")) intent.getStringExtra("entryPoint") else null

    /**
     * Falls back to "/" both when the extra is absent and when it is present but null.
     */
    open val route: String
        get() = if (intent.hasExtra("route")) (intent.getStringExtra("route") ?: "/") else "/"
}
