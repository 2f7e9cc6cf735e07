/*
 * Base activity for Compose screens that readies a shared view model from injected services, then
 * renders the subclass's content in the gallery theme. Subclasses supply getViewModel and
 * renderContent; onCreate runs super first so injected fields exist, then setUpViewModel, then
 * setContent. Fragments are added over android.R.id.content, named by tag or by class simple name.
 * That same name serves as the back-stack entry name, so popFragment can target it. Other
 * activities are started through activityLauncher, whose results reach the overridable
 * onDataReceiverActivityForResult.
 */
package vn.briveren.ONEHome.feature.gallery.component

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ohcommonui.ui.theme.GalleryTheme

@AndroidEntryPoint
abstract class BaseCompose : AppCompatActivity() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var dataManager: DataManager

    abstract fun getViewModel(): BaseViewModel

    private fun setUpViewModel() {
        // Guarded so init and onDidBindViewModel run only while the view model reports itself
        // uninitialized.
        if (!getViewModel().isInitialized()) {
            getViewModel().init(schedulerProvider, resourcesService, dataManager)
            getViewModel().onDidBindViewModel()
        }
    }

    fun addFragment(
        fragment: Fragment,
        isAnimate: Boolean = false,
        clearStack: Boolean = false,
        tag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // Clearing empties the back stack first and adds no entry for the new fragment, so it
        // becomes the root and a later popFragment with no entries finishes the activity.
        if (clearStack) {
            while (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            // The entry name matches the fragment tag below, so popFragment(tag) can find this
            // entry.
            transaction.addToBackStack(tag ?: fragment.javaClass.simpleName)
        }
        // Adding is skipped when a fragment with that tag already exists; any back-stack clearing
        // above has still run.
        if (supportFragmentManager.findFragmentByTag(tag ?: fragment.javaClass.simpleName) != null) return
        transaction.apply {
            // Zero resources mean no animation; otherwise the four resources are enter, exit,
            // pop-enter and pop-exit.
            if (!isAnimate) setCustomAnimations(0, 0) else setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(
                android.R.id.content,
                fragment,
                tag ?: fragment.javaClass.simpleName,
            )
            commitAllowingStateLoss()
        }
    }

    @Composable
    abstract fun renderContent()

    fun callHotline(phoneNumber: String, compositeDisposable: CompositeDisposable) {
        // Both the newly granted and the already held permission paths start the same direct call,
        // since ACTION_CALL needs CALL_PHONE.
        PermissionUtil.requestCallPhonePermission(this, compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNumber")
                    startActivity(intent)
                }

                override fun onHadPermission() {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$phoneNumber")
                    startActivity(intent)
                }
            })
    }

    fun showNotificationDialog(hotline: String?, compositeDisposable: CompositeDisposable) {
        DialogView.showAlertDialog(
            this, getString(R.string.notification),
            hotline, getString(R.string.dialog_alert_camera_lock_close_label),
            {
                // Confirming the dialog forwards the value it hands back to callHotline.
                callHotline(it, compositeDisposable)
            }
        )
    }

    open fun onDataReceiverActivityForResult(activityResult: ActivityResult) {}

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onDataReceiverActivityForResult(activityResult)
    }

    fun openActivity(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(this, cla)
        // Callers read the passed bundle from the "KEY_BUNDLE" extra.
        intent.putExtra("KEY_BUNDLE", data)
        for (flag in flags) {
            intent.addFlags(flag)
        }
        activityLauncher.launch(intent)
    }

    fun popFragment(tag: String? = null) {
        // With entries A, B, C and tag "B", the inclusive pop removes B and C; with no entries the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (tag == null) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                supportFragmentManager.popBackStackImmediate(
                    tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        } else {
            finish()
        }
    }

    /**
     * Lifecycle methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt injects the fields that init needs.
        setUpViewModel()
        setContent {
            GalleryTheme {
                Surface {
                    renderContent()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
