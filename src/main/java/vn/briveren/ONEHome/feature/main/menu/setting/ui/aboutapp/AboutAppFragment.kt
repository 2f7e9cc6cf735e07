package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.databinding.FragmentAboutAppBinding
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast

@AndroidEntryPoint
class AboutAppFragment : BaseFragment<FragmentAboutAppBinding, SettingAppViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so the tap count and file state survive
     * configuration changes but not the fragment.
     */
    override val viewModel: SettingAppViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAboutAppBinding {
        return FragmentAboutAppBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return "AboutAppFragment"
    }

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        displayAboutApp()

        setUpView()
    }

    private fun setUpView() {
        with(binding){
            // The label is set once here; the overlay itself is only shown or hidden later by
            // filePath states.
            loadingProgress.progressText.text = getString(R.string.about_app_prepare_file_log)

            activity?.let {
                val colors = intArrayOf(
                    it.getColor(R.color.blue_resolution)
                )
                // The spread passes a one-element array, so the indicator uses a single colour;
                // this is skipped when no activity is attached.
                loadingProgress.downloadProgress.setIndicatorColor(*colors)
            }
        }

    }

    @Suppress("DEPRECATION", "SENSELESS_COMPARISON")
    private fun displayAboutApp() {
        try {
            context?.let {
                val packageInfo  = it.packageManager.getPackageInfo(it.packageName, 0)
                // The branch depends only on comparing the literal with
                // Constant.BuildFlavor.Prod.value. When they differ, the text carries version
                // name, version code, app name and a formatted build time; otherwise it carries
                // only the version name.
                if ("prod" != Constant.BuildFlavor.Prod.value) {
                    val format = SimpleDateFormat("HH:mm dd-MM-yyyy")
                    val buildDate = format.format(Date(1768981119604L))
                    // longVersionCode exists from API 28 (P); older devices fall back to the
                    // deprecated int versionCode, which is why DEPRECATION is suppressed.
                    val versionCode = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                        packageInfo.longVersionCode.toString()
                    }else{
                        packageInfo.versionCode.toString()
                    }
                    binding.tvAppVersionName.text = resources.getString(
                        R.string.fragment_about_app_version_dev_stagging,
                        packageInfo.versionName,
                        versionCode,
                        getString(R.string.app_name),
                        buildDate
                    )
                } else
                    binding.tvAppVersionName.text = resources.getString(
                        R.string.fragment_about_app_version_production,
                        packageInfo.versionName
                    )
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.tvAppCopyright.text =
            resources.getString(R.string.fragment_about_app_copyright, year.toString())
    }

    private val viewDisposables = CompositeDisposable()

    override fun addViewListener() {
        binding.topToolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }

        //Xử lý developer mode
        viewDisposables.add(binding.tvAppCopyright.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Debounce passes a tap on only after 300 ms without another tap, so a quick burst
                // counts as a single call to shareFile.
                shareFile()
            })

    }

    override fun addDataObserver() {
        super.addDataObserver()

        observeLiveData(viewModel.filePath) { fileLog->
            when(fileLog){
                is DataState.Success ->{
                    // Success waits 2000 ms before hiding the overlay and opening the chooser. Any
                    // exception from the URI lookup or from starting the chooser is shown as a
                    // toast with its message.
                    runAfterDelay(2000) {
                        binding.loadingProgress.root.hide()
                        try {
                            val uri: Uri? = activity?.let {
                                FileProvider.getUriForFile(it, "vn.briveren.ONEHome.fileprovider", fileLog.data)
                            }
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                // The wildcard MIME type lets the chooser offer any app that
                                // accepts a stream.
                                type = "*/*"
                                putExtra(Intent.EXTRA_STREAM, uri)
                            }

                            startActivity(Intent.createChooser(intent, "Share..."))
                        } catch (e: Exception) {
                            activity?.let {
                                it.showShortToast(e.message.toString())
                            }
                        }
                    }
                }

                is DataState.Error ->{
                    // Only the overlay hiding is delayed; the already-sharing toast below appears
                    // at once.
                    runAfterDelay(2000) {
                        binding.loadingProgress.root.hide()
                    }
                    activity?.let {
                        it.showShortToast(getString(R.string.already_sharing_file))
                    }
                }

                is DataState.Loading ->{
                    binding.loadingProgress.root.show()
                }
            }
        }

        observeLiveData( viewModel.shareLogFile){clickCount->
            if(clickCount==0){
                activity?.let {
                    it.showShortToast(getString(R.string.already_sharing_file))
                }
            }else{
                activity?.let {
                    it.showShortToast(getString(R.string.press_more_to_share, clickCount))
                }
            }
        }
    }

    private fun shareFile() {
        viewModel.shareFileLog()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AboutAppFragment().apply {
            // An empty Bundle is attached; nothing here reads arguments.
            arguments = Bundle()
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
        // Runs on every view teardown, so developer mode is switched off whenever the user leaves
        // this screen.
        viewModel.turnOffDeveloperMode()
    }
}
