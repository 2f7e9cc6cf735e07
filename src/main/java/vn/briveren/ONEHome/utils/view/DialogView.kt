/*
 * Gathers the app's platform dialogs behind stateless functions; most public functions are thin
 * wrappers that end in the private show, in createConfirmDialog (which calls show), in
 * showChoices, or in a platform picker or bottom sheet. Each dialog is registered through track
 * before it is shown, so the weak set showingDialogs can answer isAnyDialogShowing until the
 * dialog's dismiss listener removes it. Since Dialog keeps one dismiss listener, functions that
 * need their own dismiss callback replace track's listener and must remove the dialog from the set
 * themselves. Buttons come from Action pairs. Where a dialog must stay open after a press, the
 * button's click listener is replaced after show, when getButton first returns the button.
 */
package vn.briveren.ONEHome.utils.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.OHDialogButton
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager

/**
 * The app's message, confirmation, picker and input dialogs. Buttons close their dialog before
 * running their action unless a function says otherwise. A missing button text falls back to the
 * system OK / Cancel. Every dialog shown here counts for [isAnyDialogShowing] until it closes.
 */
object DialogView {

    /**
     * 5_000 ms, so auto-dismiss dialogs close five seconds after showing.
     */
    private const val AUTO_DISMISS_MILLIS = 5_000L
    /**
     * The wrong-password count that locks a camera: with a stored count of 4, the next failure
     * makes 5 and locks.
     */
    private const val MAX_CAMERA_PASSWORD_ATTEMPTS = 5
    /**
     * Used only as the number in the lock message.
     */
    private const val CAMERA_LOCK_MINUTES = 5

    /**
     * Keys are held weakly, so a dialog that is never dismissed does not stay reachable through
     * this set; the synchronized wrapper serialises add and remove.
     */
    private val showingDialogs: MutableSet<Dialog> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Dialog, Boolean>()))

    /**
     * Also checks isShowing, because a hidden dialog stays in the set until it is dismissed.
     */
    fun isAnyDialogShowing(): Boolean = showingDialogs.any { it.isShowing }

    /**
     * Pairs a button label with the callback its press runs.
     */
    private class Action(val text: CharSequence, val onClick: () -> Unit)

    /**
     * Builds, shows and tracks one dialog. [negative] is the left button, [positive] the right one.
     */
    private fun show(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        positive: Action?,
        negative: Action? = null,
        neutral: Action? = null,
        isCancelable: Boolean = false,
        view: View? = null,
        onCancel: (() -> Unit)? = null
    ): AlertDialog {
        /**
         * Not cancelable by default, so back and outside taps do nothing unless a caller passes
         * isCancelable true.
         */
        val builder = AlertDialog.Builder(context)
            .setCancelable(isCancelable)
        /**
         * An empty or null title or message is left out, so the dialog has no blank title or body
         * area.
         */
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (!message.isNullOrEmpty()) builder.setMessage(message)
        view?.let { builder.setView(it) }
        /**
         * The button callbacks ignore the dialog and which arguments; after a press the platform
         * closes the dialog unless keepOpenUnless or a direct setOnClickListener replaced that
         * button's listener.
         */
        positive?.let { action -> builder.setPositiveButton(action.text) { _, _ -> action.onClick() } }
        negative?.let { action -> builder.setNegativeButton(action.text) { _, _ -> action.onClick() } }
        neutral?.let { action -> builder.setNeutralButton(action.text) { _, _ -> action.onClick() } }
        /**
         * Runs only on a cancel (back or an outside tap while cancelable), not on button presses.
         */
        onCancel?.let { callback -> builder.setOnCancelListener { callback() } }
        val dialog = builder.create()
        /**
         * Registered before show, so the removal listener is already in place when the dialog
         * first appears.
         */
        track(dialog)
        dialog.show()
        return dialog
    }

    private fun track(dialog: Dialog) {
        showingDialogs.add(dialog)
        // This listener is replaced whenever a caller sets its own dismiss listener, which is why
        // those callers remove the dialog from the set themselves.
        dialog.setOnDismissListener { showingDialogs.remove(dialog) }
    }

    /**
     * Only a null text falls back to the system OK label; any given string, even empty, is used as
     * it stands.
     */
    private fun Context.okText(text: String?): String = text ?: getString(android.R.string.ok)

    private fun Context.cancelText(text: String?): String = text ?: getString(android.R.string.cancel)

    /**
     * Legacy mode: HTML block elements are separated by blank lines; a null text stays null and so
     * leaves the message out.
     */
    private fun html(text: String?): CharSequence? =
        text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    // ---- one button ----

    fun showOneButtonDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String? = null,
        onClick: () -> Unit = {}
    ) {
        // One right-hand button; with buttonText null it reads OK and onClick defaults to doing
        // nothing.
        show(context, title, message, Action(context.okText(buttonText), onClick))
    }

    fun showInfoDialog(context: Context, message: String?, onClick: () -> Unit = {}) {
        // No title and the system OK label.
        show(context, null, message, Action(context.okText(null), onClick))
    }

    fun showInfoDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String? = null,
        onClick: () -> Unit
    ) {
        show(context, title, message, Action(context.okText(positiveText), onClick))
    }

    /**
     * The button text sits where a title would; [message] is the body.
     */
    fun showTitleInfoDialog(context: Context, buttonText: String?, message: String?, onClick: () -> Unit) {
        show(context, null, message, Action(context.okText(buttonText), onClick))
    }

    fun showDialogOneButton(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String? = null,
        confirmAction: () -> Unit = {}
    ) {
        show(context, title, message, Action(context.okText(buttonText), confirmAction))
    }

    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String? = null,
        onClick: () -> Unit = {}
    ) {
        show(context, title, message, Action(context.okText(buttonText), onClick))
    }

    fun showNotificationDialog(context: Context, title: String?, message: String?, buttonText: String? = null) {
        // The button has a no-op action, so pressing it only closes the dialog.
        show(context, title, message, Action(context.okText(buttonText)) {})
    }

    fun showNewInfoDialog(context: Context, title: String?, message: String?, onClick: () -> Unit) {
        show(context, title, message, Action(context.okText(null), onClick))
    }

    fun showInfoDescriptionDialog(
        context: Context,
        title: String?,
        content: String?,
        buttonText: String?,
        onClick: () -> Unit
    ) {
        show(context, title, content, Action(context.okText(buttonText), onClick))
    }

    fun showErrorDialog(context: Context, message: String?) {
        // Message only, with a plain OK that closes.
        show(context, null, message, Action(context.okText(null)) {})
    }

    fun showNotifyDialog(context: Context, message: String?, buttonText: String?) {
        show(context, null, message, Action(context.okText(buttonText)) {})
    }

    fun showNotifyDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onClick: () -> Unit
    ) {
        show(context, title, message, Action(context.okText(buttonText), onClick))
    }

    /**
     * The right button only closes; the left one hands its button view to [onNegativeClickListener].
     */
    fun showNotifyDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        onNegativeClickListener: (View) -> Unit
    ) {
        var dialog: AlertDialog? = null
        dialog = show(
            context, title, message,
            positive = Action(context.okText(positiveText)) {},
            negative = Action(context.cancelText(negativeText)) {
                // The dialog variable is assigned as soon as show returns, before any press is
                // possible, so this lookup finds the negative Button and hands that view on.
                dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.let(onNegativeClickListener)
            }
        )
    }

    /**
     * The message is the number to reach; the button hands it to [onClick].
     */
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onClick: (String) -> Unit
    ) {
        // A null message hands an empty string to onClick.
        show(context, title, message, Action(context.okText(buttonText)) { onClick(message.orEmpty()) })
    }

    /**
     * Closes by itself after a few seconds if the button is not pressed.
     */
    fun showAutoDismissDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onClick: () -> Unit
    ) {
        val dialog = show(context, title, message, Action(context.okText(buttonText), onClick))
        // Posted on the dialog's decor view; the isShowing check skips the dismiss when the button
        // or other code already closed it.
        dialog.window?.decorView?.postDelayed({ if (dialog.isShowing) dialog.dismiss() }, AUTO_DISMISS_MILLIS)
    }

    /**
     * [content] is HTML.
     */
    fun showHtmlInfoDialog(
        context: Context,
        title: String?,
        content: String?,
        positiveString: String?,
        cancelAble: Boolean = false,
        onClick: () -> Unit
    ) {
        // The content is parsed from HTML before it is shown; cancelAble decides whether back and
        // outside taps close it.
        show(context, title, html(content), Action(context.okText(positiveString), onClick), isCancelable = cancelAble)
    }

    /**
     * [description] is HTML.
     */
    fun showHtmlDescriptionDialog(
        context: Context,
        title: String?,
        description: String?,
        buttonText: String?,
        isCancelable: Boolean = false,
        onClick: () -> Unit
    ) {
        show(context, title, html(description), Action(context.okText(buttonText), onClick), isCancelable = isCancelable)
    }

    /**
     * Buttons as given; a button's dismissOnClick false keeps the dialog open after its action.
     */
    fun showBaseDialog(
        context: Context,
        title: String?,
        message: String?,
        btnRight: OHDialogButton? = null,
        btnLeft: OHDialogButton? = null
    ) {
        // Without a right button spec, a default OHDialogButton is used, so the right button
        // always exists and takes the OK label when titleText is null.
        val right = btnRight ?: OHDialogButton()
        val dialog = show(
            context, title, message,
            positive = Action(context.okText(right.titleText)) { right.onClick?.invoke() },
            negative = btnLeft?.let { left -> Action(context.cancelText(left.titleText)) { left.onClick?.invoke() } }
        )
        // Styled after show, because AlertDialog creates its buttons only then; a null background
        // or colour leaves that part unchanged.
        styleButton(context, dialog.getButton(DialogInterface.BUTTON_POSITIVE), right.backgroundResId, right.textColorResId)
        btnLeft?.let { styleButton(context, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), it.backgroundResId, it.textColorResId) }
        // With dismissOnClick false the right button's listener is replaced, so onClick runs and
        // the dialog stays open.
        keepOpenUnless(dialog, DialogInterface.BUTTON_POSITIVE, right.dismissOnClick) { right.onClick?.invoke() }
        btnLeft?.let { left -> keepOpenUnless(dialog, DialogInterface.BUTTON_NEGATIVE, left.dismissOnClick) { left.onClick?.invoke() } }
    }

    private fun styleButton(context: Context, button: Button?, @DrawableRes background: Int?, @ColorRes textColor: Int?) {
        // A null button, as when the left one was not requested, is skipped.
        button ?: return
        background?.let { button.setBackgroundResource(it) }
        textColor?.let { button.setTextColor(ContextCompat.getColor(context, it)) }
    }

    /**
     * Replaces the button's closing click so the dialog stays open, when [dismiss] is false.
     */
    private fun keepOpenUnless(dialog: AlertDialog, which: Int, dismiss: Boolean, action: () -> Unit) {
        // With dismiss true the platform listener stays, and the press both runs the action and
        // closes the dialog.
        if (dismiss) return
        // A direct View listener replaces the platform's closing one, so only the action runs.
        dialog.getButton(which)?.setOnClickListener { action() }
    }

    // ---- two buttons ----

    fun showConfirmDialog(
        context: Context,
        title: String? = null,
        message: String?,
        negativeText: String? = null,
        positiveText: String? = null,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {},
        isCancelable: Boolean = false
    ) {
        // createConfirmDialog also passes onNegative as the cancel callback, so a cancelable
        // dialog closed by back or an outside tap runs onNegative as the left button would.
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive, onNegative, isCancelable)
    }

    /**
     * As [showConfirmDialog], with the buttons' backgrounds and the left text colour given.
     */
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        @DrawableRes negativeBackground: Int,
        @DrawableRes positiveBackground: Int?,
        @ColorRes negativeTextColor: Int,
        onPositive: () -> Unit
    ) {
        // Left at its defaults, so onNegative does nothing and the dialog is not cancelable.
        val dialog = createConfirmDialog(context, title, message, negativeText, positiveText, onPositive)
        // The left button gets both the background and the text colour.
        styleButton(context, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeBackground, negativeTextColor)
        // A null positive background leaves the right button as it is, and its text colour is
        // never changed here.
        styleButton(context, dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveBackground, null)
    }

    /**
     * Shows the confirmation and returns it, so the caller can close it later.
     */
    fun createConfirmDialog(
        context: Context,
        title: String? = null,
        message: String?,
        negativeText: String? = null,
        positiveText: String? = null,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {},
        isCancelable: Boolean = false
    ): AlertDialog = show(
        context, title, message,
        positive = Action(context.okText(positiveText), onPositive),
        negative = Action(context.cancelText(negativeText), onNegative),
        isCancelable = isCancelable,
        onCancel = onNegative
    )

    fun showNotifyConfirmDialog(
        context: Context,
        message: String?,
        title: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        isCancelable: Boolean = false
    ) {
        // Same as showConfirmDialog, with message and title in the other order.
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive, onNegative, isCancelable)
    }

    fun showConfirmNewDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit,
        onNegative: () -> Unit = {}
    ) {
        // Not cancelable, since isCancelable keeps its false default.
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive, onNegative)
    }

    fun showWarningDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit
    ) {
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive)
    }

    fun showTwoButtonDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit
    ) {
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive)
    }

    fun showDialogWithActions(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit
    ) {
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive)
    }

    fun showConfirmationDialog(context: Context, title: String?, message: String?, onConfirm: () -> Unit) {
        // Both labels fall back to the system OK and Cancel, and the left button only closes.
        createConfirmDialog(context, title, message, onPositive = onConfirm)
    }

    fun showAcceptCancelDialog(context: Context, message: String?, onAccept: () -> Unit, onCancel: () -> Unit) {
        // No title; the system labels are used, and onCancel is the left button.
        createConfirmDialog(context, null, message, onPositive = onAccept, onNegative = onCancel)
    }

    fun showPermissionRequestDialog(
        context: Context,
        title: String?,
        message: String?,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        // Left and right callbacks with the system labels.
        createConfirmDialog(context, title, message, onPositive = onPositive, onNegative = onNegative)
    }

    fun showConfirmWithDescriptionDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String? = null,
        positiveText: String? = null,
        onPositive: () -> Unit
    ) {
        createConfirmDialog(context, title, message, negativeText, positiveText, onPositive)
    }

    fun showDialog(
        context: Context,
        title: String?,
        content: String?,
        btnAccept: String?,
        action: () -> Unit
    ) {
        // Only the right label is given; the left stays the system Cancel.
        createConfirmDialog(context, title, content, positiveText = btnAccept, onPositive = action)
    }

    /**
     * [onConfirm] receives the dialog, already closed.
     */
    fun showDialogDescription(
        context: Context,
        title: String?,
        message: String?,
        confirmBtnAction: (Dialog) -> Unit
    ) {
        var dialog: AlertDialog? = null
        // Captured like the dialog in showNotifyDialog: it is assigned before any press, and the
        // callback receives it as a Dialog.
        dialog = createConfirmDialog(context, title, message, onPositive = { dialog?.let(confirmBtnAction) })
    }

    /**
     * [onPositive] is the right button, [onNegative] the left; with autoDismissOnConfirm false the
     * dialog stays open after the right button.
     */
    fun showConfirmTitleDialog(
        context: Context,
        title: String?,
        negativeText: String?,
        positiveText: String?,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        isCancelEnable: Boolean = false,
        autoDismissOnConfirm: Boolean = true
    ) {
        // There is no message: the body is only the title.
        val dialog = createConfirmDialog(context, title, null, negativeText, positiveText, onPositive, onNegative, isCancelEnable)
        // When autoDismissOnConfirm is false, the right press runs onPositive and leaves the
        // dialog open; the left press still closes it.
        keepOpenUnless(dialog, DialogInterface.BUTTON_POSITIVE, autoDismissOnConfirm, onPositive)
    }

    fun showConfirmDeleteDialog(context: Context, onConfirm: () -> Unit) {
        // Title, message and right label are all fixed strings, and the left label is the system
        // Cancel.
        createConfirmDialog(
            context,
            context.getString(R.string.dialog_view_delete_title),
            context.getString(R.string.dialog_view_delete_message),
            positiveText = context.getString(R.string.dialog_view_delete),
            onPositive = onConfirm
        )
    }

    fun showConfirmDeleteDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String? = null,
        positiveText: String? = null,
        onConfirm: () -> Unit
    ) {
        // A null positiveText falls back to the delete label rather than OK.
        createConfirmDialog(
            context, title, message, negativeText,
            positiveText ?: context.getString(R.string.dialog_view_delete), onConfirm
        )
    }

    fun showDeleteConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String? = null,
        positiveText: String? = null,
        onConfirm: () -> Unit
    ) = showConfirmDeleteDialog(context, title, message, negativeText, positiveText, onConfirm)

    /**
     * Default labels apart from the delete label on the right.
     */
    fun showConfirmDeleteRemoteDialog(context: Context, title: String?, message: String?, onConfirm: () -> Unit) =
        showConfirmDeleteDialog(context, title, message, onConfirm = onConfirm)

    /**
     * Left closes; right ([onWatch]) opens the saved video.
     */
    fun showSavedVideoDialog(
        context: Context,
        title: String?,
        content: String?,
        btnAgreeText: String?,
        btnCancelText: String?,
        onCancelClickCallback: () -> Unit
    ) {
        // btnAgreeText labels the left button and btnCancelText the right one, whose press runs
        // onCancelClickCallback.
        createConfirmDialog(context, title, content, btnAgreeText, btnCancelText, onCancelClickCallback)
    }

    fun showVideoSavedDialog(
        context: Context,
        title: String?,
        desc: String?,
        textLeft: String?,
        textRight: String?,
        listener: () -> Unit
    ) {
        // textLeft and textRight label the left and right buttons, and listener runs on the right
        // one.
        createConfirmDialog(context, title, desc, textLeft, textRight, listener)
    }

    fun showAcceptTermsDialog(context: Context, onAccept: () -> Unit, onDecline: () -> Unit) {
        createConfirmDialog(
            context,
            context.getString(R.string.dialog_view_terms_title),
            context.getString(R.string.dialog_view_terms_message),
            context.getString(R.string.dialog_view_terms_decline),
            context.getString(R.string.dialog_view_terms_accept),
            onAccept,
            onDecline
        )
    }

    /**
     * Asks whether the remote's change also goes to the private library; both answers hand on the
     * choice.
     */
    fun showModifyRemoteConfirmDialog(
        context: Context,
        onConfirmWithLibrary: (Boolean) -> Unit,
        onConfirmNoLibrary: (Boolean) -> Unit
    ) {
        // The right button (library) hands on true and the left one (only this remote) hands on
        // false.
        createConfirmDialog(
            context,
            context.getString(R.string.dialog_view_update_remote_title),
            context.getString(R.string.dialog_view_update_remote_message),
            context.getString(R.string.dialog_view_update_remote_only),
            context.getString(R.string.dialog_view_update_remote_library),
            onPositive = { onConfirmWithLibrary(true) },
            onNegative = { onConfirmNoLibrary(false) }
        )
    }

    /**
     * [onConfirm] sets the PIN up, [onSkip] declines; [onDismiss] runs whenever the dialog closes.
     */
    fun showDialogSuggestPIN(
        context: Context,
        onConfirm: () -> Unit,
        onSkip: () -> Unit,
        onDismiss: () -> Unit
    ) {
        val dialog = createConfirmDialog(
            context,
            context.getString(R.string.dialog_view_pin_title),
            context.getString(R.string.dialog_view_pin_message),
            context.getString(R.string.dialog_view_pin_skip),
            context.getString(R.string.dialog_view_pin_setup),
            onConfirm,
            onSkip
        )
        // Replaces track's listener, so it removes the dialog from the set itself before running
        // onDismiss, which therefore also runs after either button closes it.
        dialog.setOnDismissListener {
            showingDialogs.remove(dialog)
            onDismiss()
        }
    }

    /**
     * [spannableTitle] may style the title before it is shown.
     */
    fun showPinSuggestionDialogWithText(
        context: Context,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        titleText: String?,
        descText: String?,
        cancelText: String?,
        confirmText: String?,
        spannableTitle: (SpannableStringBuilder) -> Unit
    ) {
        // The builder is passed to spannableTitle before showing; a null titleText becomes an
        // empty builder, which show leaves out unless spannableTitle adds text.
        val title = SpannableStringBuilder(titleText.orEmpty()).also(spannableTitle)
        val dialog = show(
            context, title, descText,
            positive = Action(context.okText(confirmText), onConfirm),
            negative = Action(context.cancelText(cancelText)) {}
        )
        // As in showDialogSuggestPIN: the dialog is removed from the set here, and onDismiss runs
        // however the dialog closes.
        dialog.setOnDismissListener {
            showingDialogs.remove(dialog)
            onDismiss()
        }
    }

    // ---- choices ----

    private fun showChoices(
        context: Context,
        title: String?,
        items: List<Pair<String, () -> Unit>>,
        isCancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null
    ) {
        // A list dialog: tapping a row runs that row's callback through its index and closes the
        // list; the Cancel button only closes it.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setCancelable(isCancelable)
            .setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .create()
        // Tracked before any custom dismiss listener is set.
        track(dialog)
        // With onDismiss given, the tracking listener is replaced, so the dialog is removed from
        // the set here before the callback runs.
        onDismiss?.let { callback ->
            dialog.setOnDismissListener {
                showingDialogs.remove(dialog)
                callback()
            }
        }
        dialog.show()
    }

    /**
     * Offers a call to the hotline (R.string.hotline); choosing it hands the number to [onCall].
     */
    fun showHotlineSheet(context: Context, isCancelable: Boolean, onCall: (String) -> Unit) {
        // The number is formatted into the single row's label and is handed to onCall as the same
        // string.
        val number = context.getString(R.string.hotline)
        showChoices(
            context,
            context.getString(R.string.dialog_view_hotline_title),
            listOf(context.getString(R.string.dialog_view_call_number, number) to { onCall(number) }),
            isCancelable
        )
    }

    /**
     * The wrapper functions below are identical: all cancelable, all leading to the same sheet.
     */
    fun showHotlineDialog(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showHotlineSelection(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showContactSheet(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showContactDialog(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showPhoneNumberDialog(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showCallPhoneDialog(context: Context, onCall: (String) -> Unit) = showHotlineSheet(context, true, onCall)

    fun showGalleryCameraSheet(context: Context, onGallery: () -> Unit, onCamera: () -> Unit) {
        // No title; two rows, gallery first.
        showChoices(
            context, null,
            listOf(
                context.getString(R.string.dialog_view_gallery) to onGallery,
                context.getString(R.string.dialog_view_camera) to onCamera
            )
        )
    }

    fun showAddRemoteMethodSheet(
        context: Context,
        onLibraryProviderClick: () -> Unit,
        onQuickMatchingClick: () -> Unit
    ) {
        showChoices(
            context, null,
            listOf(
                context.getString(R.string.dialog_view_remote_library) to onLibraryProviderClick,
                context.getString(R.string.dialog_view_remote_quick_matching) to onQuickMatchingClick
            )
        )
    }

    /**
     * [onDismiss] runs whenever the sheet closes, whatever was chosen.
     */
    fun showDeleteOptionDialog(
        context: Context,
        onDeleteByDate: () -> Unit,
        onDeleteByRange: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Cancelable by default, so back also runs onDismiss.
        showChoices(
            context, null,
            listOf(
                context.getString(R.string.dialog_view_delete_by_date) to onDeleteByDate,
                context.getString(R.string.dialog_view_delete_by_range) to onDeleteByRange
            ),
            onDismiss = onDismiss
        )
    }

    // ---- pickers ----

    /**
     * 24-hour clock; the picked values come back as two-digit strings, e.g. "07", "05". An
     * unreadable start value starts at 0.
     */
    fun showTimePickerDialog(
        context: Context,
        hour: String?,
        minute: String?,
        onButtonOkClick: (String, String) -> Unit
    ) {
        // The picked values are padded to two digits, e.g. 7 and 5 give "07" and "05".
        val dialog = TimePickerDialog(
            context,
            { _, pickedHour, pickedMinute -> onButtonOkClick(twoDigits(pickedHour), twoDigits(pickedMinute)) },
            hour?.trim()?.toIntOrNull()?.coerceIn(0, 23) ?: 0,
            minute?.trim()?.toIntOrNull()?.coerceIn(0, 59) ?: 0,
            true
        )
        // A TimePickerDialog is a Dialog, so it is tracked like the others.
        track(dialog)
        dialog.show()
    }

    fun showTimePickerDialog(
        context: Context,
        oldHour: String,
        oldMinute: String,
        isStartTime: Boolean,
        onTimeSelected: (String, String, BottomSheetDialog) -> Unit,
        onCancel: () -> Unit
    ) = showTimePickerBottomSheet(context, oldHour, oldMinute, isStartTime, onTimeSelected, onCancel)

    /**
     * Hour and minute wheels in a sheet. Save hands the two-digit values and the sheet to
     * [onTimeSelected], which closes it when the values are accepted; Exit closes and runs
     * [onCancel].
     */
    fun showTimePickerBottomSheet(
        context: Context,
        oldHour: String,
        oldMinute: String,
        isStartTime: Boolean,
        onTimeSelected: (String, String, BottomSheetDialog) -> Unit,
        onCancel: () -> Unit
    ) {
        // Save does not close the sheet; onTimeSelected receives the sheet and closes it itself.
        val sheet = BottomSheetDialog(context)
        val hourPicker = NumberPicker(context).apply {
            minValue = 0; maxValue = 23
            // The start value is trimmed and clamped, e.g. "25" starts at 23 and " 8" at 8;
            // unreadable text starts at 0.
            value = oldHour.trim().toIntOrNull()?.coerceIn(0, 23) ?: 0
            // The wheels show padded labels such as 05 while keeping plain ints as values.
            setFormatter(::twoDigits)
        }
        val minutePicker = NumberPicker(context).apply {
            minValue = 0; maxValue = 59
            value = oldMinute.trim().toIntOrNull()?.coerceIn(0, 59) ?: 0
            setFormatter(::twoDigits)
        }
        val titleView = TextView(context).apply {
            text = context.getString(if (isStartTime) R.string.dialog_view_start_time else R.string.dialog_view_end_time)
            gravity = Gravity.CENTER
        }
        val exit = Button(context).apply {
            text = context.getString(android.R.string.cancel)
            // dismiss() does not fire the cancel listener, so onCancel runs once here.
            setOnClickListener { sheet.dismiss(); onCancel() }
        }
        val save = Button(context).apply {
            text = context.getString(R.string.dialog_view_save)
            // Reads both wheels at the moment Save is pressed and pads them to two digits.
            setOnClickListener { onTimeSelected(twoDigits(hourPicker.value), twoDigits(minutePicker.value), sheet) }
        }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(hourPicker)
            addView(minutePicker)
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(exit)
            addView(save)
        }
        sheet.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(wheels)
            addView(buttons)
        })
        // Back or a swipe-down cancels the sheet and runs onCancel; Exit reaches onCancel through
        // its own listener instead.
        sheet.setOnCancelListener { onCancel() }
        track(sheet)
        sheet.show()
    }

    /**
     * Locale.US keeps ASCII digits whatever the device locale.
     */
    private fun twoDigits(value: Int): String = String.format(Locale.US, "%02d", value)

    /**
     * Birthday as "dd/MM/yyyy"; [birthday] in that form preselects the day, otherwise today.
     */
    fun showDateOfBirthDialog(
        context: Context,
        birthday: String?,
        onSelected: (String) -> Unit,
        onCancel: () -> Unit
    ) {
        val calendar = Calendar.getInstance()
        // Preselects only when exactly three parts parse as numbers (unparsable parts are dropped
        // first), read as day, month, year; the month is lowered by one because Calendar months
        // start at 0, e.g. month 8 becomes index 7.
        birthday?.split("/")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.size == 3 }?.let { (day, month, year) ->
            calendar.set(year, month - 1, day)
        }
        // The chosen date comes back as day/month/year with two-digit day and month, the month
        // index raised by one again.
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                onSelected(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year))
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates after the current time cannot be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // Runs only on a cancel; the picker's own buttons do not trigger it.
        dialog.setOnCancelListener { onCancel() }
        track(dialog)
        dialog.show()
    }

    /**
     * A day from [minDate] to today; the start of the picked day comes back in epoch millis.
     */
    fun showDateOfBirthDialog(context: Context, minDate: Long, onSelected: (Long) -> Unit) =
        showSelectDateDialog(context, minDate, onSelected)

    fun showSelectDateDialog(context: Context, minDate: Long, onSelected: (Long) -> Unit) {
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply {
                    // Clearing first zeroes the hour, minute, second and millisecond fields, so
                    // the result is local midnight of the picked day.
                    clear()
                    set(year, month, day)
                }
                onSelected(picked.timeInMillis)
            },
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
        // The picker's range runs from minDate to the current time, and it opens on today's date.
        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = today.timeInMillis
        track(dialog)
        dialog.show()
    }

    /**
     * A start and an end time on the day of [dayTime] ([action] is "delete" or "download" and
     * [desc] explains it); [onSelected] gets both in epoch millis, the end after the start. Times
     * before [minTime] are moved up to it.
     */
    fun showSelectTimeRangeDialog(
        context: Context,
        action: String,
        desc: String?,
        minTime: Long,
        dayTime: Long,
        onSelected: (Long, Long) -> Unit
    ) {
        // All times below are built on this calendar's date, which timeOnDay clones.
        val day = Calendar.getInstance().apply { timeInMillis = dayTime }
        // Copies the day, sets the picked hour and minute with zero seconds and millis, then
        // raises any result earlier than minTime to minTime.
        fun timeOnDay(hour: Int, minute: Int): Long = (day.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis.coerceAtLeast(minTime)
        // OK on the info dialog opens the start-time picker; Cancel only closes.
        show(context, action, desc, Action(context.okText(null)) {
            // The start picker opens at 00:00 on a 24-hour clock.
            TimePickerDialog(context, { _, startHour, startMinute ->
                val start = timeOnDay(startHour, startMinute)
                // The end picker opens at the chosen start time.
                TimePickerDialog(context, { _, endHour, endMinute ->
                    val end = timeOnDay(endHour, endMinute)
                    // Swaps the pair so the earlier time comes first, e.g. a start of 10:00 and an
                    // end of 09:00 hands on 09:00 then 10:00.
                    if (end > start) onSelected(start, end) else onSelected(end, start)
                }, startHour, startMinute, true).also { track(it) }.show()
            }, 0, 0, true).also { track(it) }.show()
        }, negative = Action(context.cancelText(null)) {})
    }

    // ---- input ----

    private fun input(context: Context, value: String?, hint: String, isPassword: Boolean = false): EditText =
        EditText(context).apply {
            // A null value leaves the field empty.
            setText(value)
            this.hint = hint
            // Password entry masks the typed text; otherwise the field takes plain text.
            inputType = if (isPassword) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT
            }
        }

    private fun column(context: Context, vararg views: View): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // 16 dp converted to pixels, e.g. 32 px at density 2; the bottom gets no padding.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
        views.forEach { addView(it) }
    }

    /**
     * Wi-Fi name and password, prefilled with the old ones unless [shouldClear]. Confirm hands on
     * the trimmed name and the password.
     */
    fun showChangeIdPasswordDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        oldName: String? = null,
        oldPass: String? = null,
        shouldClear: Boolean = false,
        onConfirm: (String, String) -> Unit,
        onCancel: () -> Unit
    ) {
        // With shouldClear true, both fields start empty whatever old values were given.
        val name = input(context, if (shouldClear) null else oldName, context.getString(R.string.dialog_view_wifi_name))
        val pass = input(context, if (shouldClear) null else oldPass, context.getString(R.string.dialog_view_password), true)
        // On confirm the name is trimmed but the password is handed on as typed; Cancel, and back
        // or outside taps if the dialog were cancelable, run onCancel.
        show(
            context, title, message,
            positive = Action(context.okText(null)) { onConfirm(name.text.toString().trim(), pass.text.toString()) },
            negative = Action(context.cancelText(null), onCancel),
            view = column(context, name, pass),
            onCancel = onCancel
        )
    }

    fun showChangeOntNameDialog(context: Context, oldName: String?, onConfirm: (String) -> Unit) {
        // The trimmed name goes to onConfirm and the dialog closes.
        val name = input(context, oldName, context.getString(R.string.dialog_view_device_name))
        show(
            context, context.getString(R.string.dialog_view_rename), null,
            positive = Action(context.okText(null)) { onConfirm(name.text.toString().trim()) },
            negative = Action(context.cancelText(null)) {},
            view = column(context, name)
        )
    }

    /**
     * Confirm hands the trimmed name and the dialog to [onConfirm], which closes it.
     */
    fun showChangeCameraNameDialog(
        context: Context,
        oldName: String?,
        onConfirm: (String, Dialog) -> Unit,
        onCancel: () -> Unit
    ) {
        val name = input(context, oldName, context.getString(R.string.dialog_view_device_name))
        val dialog = show(
            context, context.getString(R.string.dialog_view_rename), null,
            positive = Action(context.okText(null)) {},
            negative = Action(context.cancelText(null), onCancel),
            view = column(context, name)
        )
        // This replaces the closing listener, so Confirm leaves the dialog open and only onConfirm
        // decides when to close it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            onConfirm(name.text.toString().trim(), dialog)
        }
    }

    fun showWaterMarkDialog(context: Context, text: String?, onConfirm: (String) -> Unit) {
        // The same string serves as the hint and the title.
        val watermark = input(context, text, context.getString(R.string.dialog_view_watermark))
        show(
            context, context.getString(R.string.dialog_view_watermark), null,
            positive = Action(context.okText(null)) { onConfirm(watermark.text.toString().trim()) },
            negative = Action(context.cancelText(null)) {},
            view = column(context, watermark)
        )
    }

    /**
     * Asks for the camera's view password (device.passwordView). The right one runs [openCamera];
     * a wrong one reports through [showToastError], and after five wrong ones in a row the device
     * is locked: the lock start goes to the data manager (getUnlockDurationCountdown) and the
     * count starts again.
     */
    fun showCameraPasswordDialog(
        context: Context,
        deviceResponse: DeviceResponse?,
        dataManager: DataManager,
        showToastError: (String) -> Unit,
        openCamera: () -> Unit,
        openLoginPw: () -> Unit
    ) {
        // Prefers the numeric id and otherwise parses uid; when neither gives a number, no attempt
        // is counted or stored.
        val deviceId = deviceResponse?.id ?: deviceResponse?.uid?.toLongOrNull()
        val password = input(context, null, context.getString(R.string.dialog_view_password), true)
        val dialog = show(
            context, context.getString(R.string.dialog_view_camera_password_title), null,
            positive = Action(context.okText(null)) {},
            negative = Action(context.cancelText(null), openLoginPw),
            view = column(context, password)
        )
        // Replacing the listener keeps the dialog open after a wrong password.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            val entered = password.text.toString()
            // A null device makes the right side null, which no entered text matches.
            if (entered == deviceResponse?.passwordView) {
                // A correct password resets the stored count before the camera opens.
                deviceId?.let { dataManager.setUnlockDeviceCount(it, 0) }
                dialog.dismiss()
                openCamera()
                return@setOnClickListener
            }
            // The stored count plus this attempt, e.g. 2 stored makes 3.
            val attempts = (deviceId?.let { dataManager.getUnlockDeviceCount(it) } ?: 0) + 1
            // Locking needs a device id, because without one the count never grows past 1.
            if (deviceId != null && attempts >= MAX_CAMERA_PASSWORD_ATTEMPTS) {
                dataManager.setUnlockDeviceCount(deviceId, 0)
                // Stores the lock start time; the count is reset to 0 so attempts are counted
                // afresh once the lock ends.
                dataManager.setUnlockDurationCountdown(deviceId, System.currentTimeMillis())
                dialog.dismiss()
                showToastError(context.getString(R.string.dialog_view_camera_locked, CAMERA_LOCK_MINUTES))
            } else {
                // Stores the new count and clears the field for the next try.
                deviceId?.let { dataManager.setUnlockDeviceCount(it, attempts) }
                password.text = null
                showToastError(context.getString(R.string.dialog_view_camera_password_wrong))
            }
        }
    }

    /**
     * The network name, its password and its QR code; closing runs [onDismiss].
     */
    fun showWifiShareDialog(
        context: Context,
        wifiName: String?,
        password: String?,
        title: String?,
        qrCode: Bitmap?,
        buttonText: String?,
        onDismiss: () -> Unit
    ) {
        // Converts dp to pixels for the QR image's minimum height of 200 dp.
        val density = context.resources.displayMetrics.density
        val image = ImageView(context).apply {
            setImageBitmap(qrCode)
            // Scales the image while keeping the bitmap's proportions; a null bitmap leaves the
            // image empty.
            adjustViewBounds = true
            minimumHeight = (200 * density).toInt()
        }
        val details = TextView(context).apply {
            text = context.getString(R.string.dialog_view_wifi_details, wifiName.orEmpty(), password.orEmpty())
            // Selectable so the name and password can be copied; null values show as empty text.
            setTextIsSelectable(true)
        }
        val dialog = show(
            context, title, null,
            positive = Action(context.okText(buttonText)) {},
            isCancelable = true,
            view = column(context, image, details)
        )
        // Replaces track's listener, so the dialog is removed here before onDismiss runs, whether
        // it closes by the button or by a cancel.
        dialog.setOnDismissListener {
            showingDialogs.remove(dialog)
            onDismiss()
        }
    }
}
