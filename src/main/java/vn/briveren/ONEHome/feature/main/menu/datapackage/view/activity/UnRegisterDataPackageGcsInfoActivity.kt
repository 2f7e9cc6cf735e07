/*
 * Shows one data package passed in through the launching intent and lets the user register for it,
 * call a hotline or go back. onCommonViewLoaded reads the package from the "KEY_BUNDLE" extra,
 * stores it in the view model and binds it to the views. The register button checks connectivity
 * before opening OrderSurveyActivity. When the view model's getMyPackage emits, this screen hands
 * off to MyDataPackageInfoActivity and finishes itself. Hotline calls go through a call-phone
 * permission request tied to the view model's compositeDisposable.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityDataPackageGcsInfoBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.formatVndPrice
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class UnRegisterDataPackageGcsInfoActivity :
    Hilt_UnRegisterDataPackageGcsInfoActivity<ActivityDataPackageGcsInfoBinding, DataPackageGcsViewModel>() {
    override val viewModel: DataPackageGcsViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDataPackageGcsInfoBinding {
        return ActivityDataPackageGcsInfoBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Observed with the activity as lifecycle owner, so emissions stop once this screen is
        // destroyed, including after the finish() that follows each hand-off.
        viewModel.getMyPackage().observe(this) {
            openMyDataPackageInfo(it)
        }
    }

    private fun openMyDataPackageInfo(data: MyDataPackageResponse) {
        with(Bundle()) {
            // Both keys must match what MyDataPackageInfoActivity reads from its bundle. Calling
            // finish() right after launching removes this screen from the back stack.
            putBoolean("key_data_package_register", true)
            putParcelable("KEY_MY_DATA_PACKAGE_INFO", data)
            openActivityForResult(MyDataPackageInfoActivity::class.java, this)
            finish()
        }
    }

    override fun addViewListener() {
        with(binding) {
            customToolbar.setOnClickBackPress { onBackPressed() }
            cvContact.setOnClickListener {
                DialogView.showHotlineDialog(this@UnRegisterDataPackageGcsInfoActivity) {
                    callHotline(it)
                }
            }

            // Only the last tap of a burst within 300 ms gets through, so fast repeated taps open
            // OrderSurveyActivity once. Debounce emits on RxJava's computation scheduler, so the
            // switch to the main thread is needed before touching views or starting activities.
            btnRegister.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.checkInternetConnection {
                        if (it) {
                            openActivity(OrderSurveyActivity::class.java)
                        } else {
                            showDefaultToast(
                                getString(R.string.error_have_no_internet)
                            )
                        }
                    }
                }
        }
    }

    // Places the call once the permission is granted or was already held
    private fun callHotline(phoneNumber: String) =
        PermissionUtil.requestCallPhonePermission(
            this,
            this.viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    startCall(phoneNumber)
                }

                override fun onHadPermission() {
                    startCall(phoneNumber)
                }
            })

    /**
     * ACTION_CALL places the call directly without the dialer's confirmation and needs the
     * CALL_PHONE permission, which is why it is reached only from callHotline's callbacks.
     */
    private fun startCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    fun bindDataPackage(data: DataPackageResponse) {
        with(binding) {
            tvPackageType.text = data.name
            // A storageTimeType of 0 selects days, 1 selects months and any other value selects
            // years. %02d pads to two digits, so storageTime 7 prints as "07 <day>" while 120
            // stays "120".
            tvStorageTime.text = when (data.storageTimeType) {
                0 -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    data.storageTime,
                    getString(R.string.activity_data_package_info_tv_day)
                )
                1 -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    data.storageTime,
                    getString(R.string.activity_data_package_info_tv_month)
                )
                else -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    data.storageTime,
                    getString(R.string.activity_data_package_info_tv_year)
                )
            }
            tvResolution.text = data.resolution
            // The device count uses Constant.DeviceCode.Camera.value as its unit label, padded the
            // same way, e.g. 3 gives "03 " followed by that value.
            tvNumberOfDevice.text = String.format(
                Locale.getDefault(),
                "%02d %s",
                data.numberOfDevice,
                Constant.DeviceCode.Camera.value
            )

            // The amount uses Vietnamese formatting only when dataManager.getLanguage() returns
            // "vi". It is followed by the currency label built from period and a unit chosen from
            // periodType, with the same 0/1/other mapping as the storage time.
            val formattedPrice = String.format(
                Locale.getDefault(),
                "%s %s",
                data.price?.toDouble()
                    ?.let { formatVndPrice(it, dataManager.getLanguage() == "vi") },
                getString(
                    R.string.activity_data_package_label_currency_unit_type,
                    data.period,
                    when (data.periodType) {
                        0 -> getString(R.string.activity_data_package_info_tv_day)
                        1 -> getString(R.string.activity_data_package_info_tv_month)
                        else -> getString(R.string.activity_data_package_info_tv_year)
                    }
                )
            )
            tvPrice.text = formattedPrice
            // Reads the package held by the view model rather than the data argument.
            // onCommonViewLoaded sets it just before binding, so both are the same object there.
            viewModel.getSelectedPackage()?.let {
                if (it.hiddenPayment == 1) {
                    clContainerPrice.hide()
                }
            }
        }
    }

    override fun onCommonViewLoaded() {
        // If the bundle or the package is missing, nothing is bound and the view model's selected
        // package stays unset.
        intent.getBundleExtra("KEY_BUNDLE")?.let { it ->
            it.getParcelable<DataPackageResponse>("KEY_DATA_PACKAGE_INFO")?.let {
                viewModel.setSelectedPackage(it)
                bindDataPackage(it)
            }
        }
    }

    override fun onViewLandscapeLoaded() {
        with(binding) {
            customToolbar.setUpTitleGravity(Gravity.START)
            // lnContainer is nullable in the binding, so the width is set only where the layout
            // has it. For example, a 1920 px wide screen gives 1920 / 1.5 = 1280 px.
            lnContainer?.setWidth((getScreenWidth() / 1.5).toInt())
        }
    }

    override fun onViewPortraitLoaded() {
    }
}
