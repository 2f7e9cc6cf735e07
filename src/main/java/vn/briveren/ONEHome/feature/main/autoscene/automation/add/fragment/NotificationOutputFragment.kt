/*
 * Lets the user enter or edit a notification message for an automation output and stores it in the
 * activity-scoped AddAutoViewModel. newInstance puts the starting message in the arguments.
 * onCommonViewLoaded copies it into viewModel.messageContent and switches to edit mode when it is
 * non-empty. Every text change runs validateInput, which shows or hides the error and sets the
 * enabled state of doneButton and the toolbar action. saveInput writes the text to the view model
 * and then either sets hasStateLiveData for a new message or goes back for an edited one.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentNotificationAppBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class NotificationOutputFragment : BaseFragment<FragmentNotificationAppBinding, AddAutoViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(message : String?) = NotificationOutputFragment().apply {
            val bundle = Bundle()
            bundle.putString("key_device_entity", message)
            arguments = bundle
        }
    }

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    private val viewDisposables = CompositeDisposable()

    /**
     * activityViewModels scopes the view model to the hosting activity, so the message set here
     * outlives this fragment and is shared with other fragments of that activity.
     */
    override val viewModel: AddAutoViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNotificationAppBinding {
        return FragmentNotificationAppBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }

            toolbar.setOnClickTextRight {
                saveInput()
            }

            messageEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // validateInput runs three times per change, and each run also shows or hides
                    // the error. For example, 201 characters gives false, so the button gets alpha
                    // 0.6 and is disabled.
                    doneButton.setEnabledWithAlpha(if (validateInput(charSequence.toString())) 1f else 0.6f, enable = validateInput(charSequence.toString()))
                    setRightActionEnabled(validateInput(charSequence.toString()))
                }
                override fun afterTextChanged(editable: Editable) {}
            })

            // debounce emits only after clicks have stopped for 300 ms, so a quick double tap
            // saves once. Debounce moves emissions off the main thread, which is why observeOn
            // brings them back before views are touched.
            viewDisposables.add(doneButton.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { saveInput() })

            viewDisposables.add(deleteButton.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Inside this block, it is the activity. A confirmed delete clears the
                        // output message in the view model and then goes back.
                        activity?.let {
                            DialogView.showConfirmDialog(context = it,
                                title = getString(R.string.delete_device_title_2),
                                message = getString(R.string.notification),
                                negativeText = getString(R.string.dialog_cancel),
                                positiveText = getString(R.string.delete_item_dialog_positive),
                                onPositive = {
                                    viewModel.clearOutputMessage()
                                    it.onBackPressed() }, onNegative = {},
                                isCancelable = true)
                        }
                    })
        }
    }

    override fun onDestroyView() {
        // Clearing before super stops click subscriptions that hold the binding. clear rather than
        // dispose keeps the container usable if the view is created again for the same fragment
        // instance.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        binding.apply {
            // doneButton starts disabled at 0.6 alpha until a change passes validation.
            doneButton.setEnabledWithAlpha(0.6f, enable = false)

            val message = arguments?.getString("key_device_entity")
            viewModel.messageContent = message?: ""

            if(viewModel.messageContent.isNotEmpty()){
                binding.messageEdit.setText(message)
                // Runs after setText, so the toolbar action stays off until the user edits the
                // loaded message into a valid one.
                setRightActionEnabled(false)
            }

            // A non-empty starting message means editing an existing output, so the toolbar's done
            // action and the delete button replace doneButton.
            if (!message.isNullOrEmpty()) {
                toolbar.setTextRight(getString(R.string.done))
                doneButton.hide()
                deleteButton.show()
            }
        }
    }

    private fun FragmentNotificationAppBinding.setRightActionEnabled(enable: Boolean) {
        // With no starting message the toolbar action is always enabled. In edit mode it follows
        // the enable value passed in.
        if(arguments?.getString("key_device_entity").isNullOrEmpty()){
            toolbar.setStateRightActionText(true)
        }else{
            toolbar.setStateRightActionText(enable)
        }
    }

    private fun FragmentNotificationAppBinding.saveInput() {
        // An empty messageContent marks a new output. In that case the text is saved and
        // hasStateLiveData is set to true instead of navigating back.
        if(viewModel.messageContent.isEmpty()){
            viewModel.updateOutputMessage(messageEdit.text.toString())
            viewModel.hasStateLiveData.value = true
        }else{
            viewModel.updateOutputMessage(messageEdit.text.toString())
            activity?.onBackPressed()
        }
    }


    private fun FragmentNotificationAppBinding.showError(message: String) {
        messageEdit.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edt_corner_red)
        errorText.visibility = View.VISIBLE
        errorText.text = message
    }

    private fun FragmentNotificationAppBinding.hideError() {
        messageEdit.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edt_corner_grey)
        errorText.visibility = View.GONE
    }

    private fun FragmentNotificationAppBinding.validateInput(content: String): Boolean {
        when {
            content.isBlank() -> {
                showError(getString(R.string.this_field_cannot_be_empty))
                return false
            }
            content.length > 200 -> {
                // The limit of 200 is filled into the localized format string, so the text matches
                // the check above.
                val message = String.format(getString(R.string.the_fields_maximum_length_characters), 200)
                showError(message)
                return false
            }
            else -> {
                hideError()
                return true
            }
        }
    }

    /**
     * The tag is the class's simple name, the same for every instance.
     */
    override val tagFragment get(): String {
        return NotificationOutputFragment::class.java.simpleName
    }
}
