package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.databinding.ActivityAboutAppBinding
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogDay
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class AboutAppActivity : BaseActivity<ActivityAboutAppBinding, SettingAppViewModel>() {
    override val viewModel by viewModels<SettingAppViewModel>()

    /**
     * Registered as a property so it exists before the activity is started, as the result API
     * requires; the callback clears the log cache whatever result the chooser returns.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.clearLogCache()
        }

    override fun addDataObserver() {
        super.addDataObserver()
        observeLiveData(viewModel.getLogFileLiveData()) { file ->
            when (file) {
                is DataState.Success -> {
                    // The progress stays visible for two more seconds before it is hidden and the
                    // chooser opens.
                    runAfterDelay(2000) {
                        binding.loadingProgress.root.hide()
                        try {
                            val authority = "vn.briveren.ONEHome.fileprovider"
                            // The authority must match a FileProvider declared for this app, and
                            // the file must lie under one of its configured paths, or
                            // getUriForFile throws and the catch below shows the message as a
                            // toast.
                            val uri = FileProvider.getUriForFile(this, authority, file.data)

                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "*/*"
                                putExtra(Intent.EXTRA_STREAM, uri)
                            }
                            shareLauncher.launch(
                                Intent.createChooser(
                                    shareIntent,
                                    "Share..."
                                )
                            )
                        } catch (e: Exception) {
                            showDefaultToast(e.message.toString())
                        }
                    }
                }

                is DataState.Loading -> {
                    binding.loadingProgress.root.show()
                }

                is DataState.Error -> {
                    // On error the toast shows at once, while the progress is hidden only after
                    // the same two-second delay used on success.
                    runAfterDelay(2000) {
                        binding.loadingProgress.root.hide()
                    }
                    showDefaultToast(getString(R.string.already_sharing_file))
                }
            }
        }
        // A count of 0 reuses the already-sharing message; any other count is put into the
        // press-more prompt, so 3 shows the prompt with 3 taps left.
        observeLiveData(viewModel.getCountdownLiveData()) { attemptRemaining ->
            if (attemptRemaining == 0) {
                showDefaultToast(getString(R.string.already_sharing_file))
            } else {
                showDefaultToast(getString(R.string.press_more_to_share, attemptRemaining)
                )
            }
        }

        observeLiveData(viewModel.getLogDaysLiveData()) { event ->
            val days = event.getContentIfNotHandled() ?: return@observeLiveData
            if (days.isEmpty()) {
                showDefaultToast(getString(R.string.about_app_no_log_to_share))
                return@observeLiveData
            }
            showLogDayPicker(days)
        }
    }

    /**
     * Holds the click subscription so onDestroy can dispose it with the view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun addViewListener() {
        binding.topToolbar.setOnClickBackPress {
            onBackPressed()
        }
        // Debounce forwards a tap only after 300 ms with no further tap. It emits off the main
        // thread, so observeOn moves the call back to it.
        viewDisposables.add(binding.tvAppCopyright.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshOtp()
            })
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    @SuppressLint("SimpleDateFormat")
    private fun bindAppInfo() {
        val pInfo: PackageInfo
        try {
            pInfo = packageManager.getPackageInfo(packageName, 0)
            // When the Prod flavor constant differs from the literal "prod", the detailed
            // dev/staging line with version code, app name and build time is shown; otherwise only
            // the version name is shown.
            if ("prod" != Constant.BuildFlavor.Prod.value) {
                val buildTime = Date(1793603589331L)
                val dateFormat = SimpleDateFormat("HH:mm dd-MM-yyyy")
                val formattedDate = dateFormat.format(buildTime)
                // longVersionCode exists from API 28; older devices fall back to the int
                // versionCode.
                val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    pInfo.longVersionCode.toString() else
                    pInfo.versionCode.toString()
                binding.tvAppVersionName.text = resources.getString(
                    R.string.fragment_about_app_version_dev_stagging,
                    pInfo.versionName,
                    version,
                    getString(R.string.app_name),
                    formattedDate
                )
            } else {
                binding.tvAppVersionName.text =
                    resources.getString(
                        R.string.fragment_about_app_version_production,
                        pInfo.versionName
                    )
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        // The year comes from the current calendar and is set even if the package lookup failed.
        binding.tvAppCopyright.text = resources.getString(
            R.string.fragment_about_app_copyright,
            Calendar.getInstance().get(Calendar.YEAR).toString()
        )
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAboutAppBinding {
        return ActivityAboutAppBinding.inflate(layoutInflater)
    }

    private fun refreshOtp() {
        viewModel.handleOtpRefresh()
    }

    private fun showLogDayPicker(days: List<LogDay>) {
        // The tag check stops a second sheet from opening. showNow commits at once, so an event
        // right after this one already finds the fragment.
        if (supportFragmentManager.findFragmentByTag("LogDayPickerBottomSheet") != null) return
        LogDayPickerBottomSheet.newInstance()
            .apply { setLogDays(days) }
            .showNow(supportFragmentManager, "LogDayPickerBottomSheet")
    }

    private fun bindProgressViews() {
        binding.loadingProgress.progressText.text =
            getString(R.string.about_app_prepare_file_log)
        binding.loadingProgress.downloadProgress.setIndicatorColor(
            getColor(R.color.blue_resolution)
        )
    }

    override fun onCommonViewLoaded() {
        bindAppInfo()
        bindProgressViews()
    }

    override fun onDestroy() {
        viewDisposables.dispose()
        super.onDestroy()
        // The attempt counter is reset after super.onDestroy, so a new visit starts with a fresh
        // countdown.
        viewModel.resetRemainingAttempts()
    }
}
