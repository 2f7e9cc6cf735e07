/*
 * Keyboard helpers for Android views. Two global-layout listeners decide whether the soft keyboard
 * is open by comparing the root view height with the window's visible frame, and three functions
 * show or hide it through InputMethodManager. The visibility listener reports only changes and
 * keeps the last state in a Ref between layout passes. The scroll-view listener runs on every
 * layout pass and, while the keyboard is open, reports how far a given field sits below the
 * visible area. Each registration adds a new listener.
 */
package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Ref
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

object KeyboardExtension {

    fun ViewGroup.addKeyboardVisibilityListener(
        onShowKeyboard: () -> Unit,
        onHideKeyboard: () -> Unit
    ) {
        // The flag lives outside the listener so it survives between layout passes. It starts
        // false, so a keyboard already open at registration fires onShowKeyboard on the first
        // pass.
        val isKeyboardShowing = Ref.BooleanRef()
        viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardVisibility(
                this,
                isKeyboardShowing,
                onShowKeyboard,
                onHideKeyboard
            )
        })
    }

    private fun ViewGroup.checkKeyboardVisibility(
        view: ViewGroup,
        isKeyboardShowing: Ref.BooleanRef,
        onShowKeyboard: () -> Unit,
        onHideKeyboard: () -> Unit
    ) {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        // Subtracting r.top removes the status bar area. For example, root 2400, bottom 1500 and
        // top 80 give 820, which counts as open, while bottom 2270 gives 50, which counts as
        // closed.
        val heightDiff = view.rootView.height - r.bottom - r.top
        //Threshold value after which keyboard indicates as open
        val keyboardThreshold = 200
        // The threshold is in raw pixels, so it does not scale with screen density.
        val isKeyboardNowVisible = heightDiff > keyboardThreshold
        // Callbacks fire only on a change of state, never on repeated passes in the same state.
        if (isKeyboardNowVisible && !isKeyboardShowing.element) {
            isKeyboardShowing.element = true
            onShowKeyboard.invoke()
        } else if (!isKeyboardNowVisible && isKeyboardShowing.element) {
            isKeyboardShowing.element = false
            onHideKeyboard.invoke()
        }
    }

    fun Context.hideKeyboard(currentFocus: View?) {
        try {
            val imm = (this.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager)
            // Nothing is hidden unless the input method is accepting text and a focused view was
            // passed. Focus is cleared before hiding, and any failure is logged and swallowed.
            if (imm.isAcceptingText) {
                if (currentFocus != null) {
                    currentFocus.clearFocus()
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("LOG", "Error when close keyboard")
        }
    }

    /**
     * Uses the activity's own focused view and does nothing when no view has focus.
     */
    fun OHFlutterActivity.hideKeyboardInActivity() {
        val currentFocus= this.currentFocus
        if(currentFocus!=null) {
            (this.getSystemService(Activity.INPUT_METHOD_SERVICE) as (InputMethodManager))
                .hideSoftInputFromWindow(currentFocus.windowToken,0)
        }
    }


    fun Context.showKeyboard(editText: EditText) {
        // showSoftInput acts on the view taking input, so focus is requested first.
        editText.requestFocus()
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    fun NestedScrollView.addKeyboardLayoutListener(
        editText: AppCompatEditText?,
        contentAboveKeyBoard: (View, locationBottomItem: Int, keyBoardHeight: Int) -> Unit,
        keyBoardHide: () -> Unit
    ) {

        // Runs on every layout pass, so both callbacks may fire many times in a row.
        viewTreeObserver.addOnGlobalLayoutListener {
            handleKeyboardLayout(this, editText, keyBoardHide, contentAboveKeyBoard)
        }

    }

    private fun handleKeyboardLayout(
        layout: NestedScrollView,
        editText: AppCompatEditText?,
        onHideKeyboard: () -> Unit,
        contentAboveKeyBoard: (View, Int, Int) -> Unit
    ) {
        val rect = Rect()

        layout.getWindowVisibleDisplayFrame(rect)
        // Unlike checkKeyboardVisibility, r.top is not subtracted here. On a 2400 px root, the
        // keyboard counts as open once rect.bottom is below 2040, because 15% of 2400 is 360.
        val heightDiff = layout.rootView.height - rect.bottom
        // The keyboard counts as open once it covers more than 15% of the root view
        if (heightDiff > layout.rootView.height * 0.15) {
            val focusView = layout.rootView.findFocus()

            if (editText != null) {
                val itemLocation = IntArray(2)
                editText.getLocationOnScreen(itemLocation)
                // This is the field's screen bottom plus a dpToPx(50f) margin. With the field top
                // at 1400, height 120 and rect.bottom 1500, it is 1520 + m, and position is 20 +
                // 2m, where m is dpToPx(50f).
                val locationBottomItem = itemLocation[1] + editText.height + dpToPx(50f)

                val position =
                    (((locationBottomItem - rect.bottom) + dpToPx(50f)))

                // The callback fires only when the padded field bottom lies below the visible area
                // and some view in the window holds focus. It receives that focused view rather
                // than editText, and a null editText reports nothing.
                if (locationBottomItem > rect.bottom) {
                    focusView?.let {
                        contentAboveKeyBoard.invoke(
                            it,
                            position,
                            heightDiff
                        )
                    }
                }

            }
        } else {
            // This fires on every layout pass while the keyboard is closed, not only when it
            // changes to closed.
            onHideKeyboard.invoke()
        }
    }

}
