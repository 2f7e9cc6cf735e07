// Stand-in for the UI kit's BooleanConfirmAndCancelListener (com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener):
// the buttons of a confirm dialog; each returns whether the dialog closes.
package com.calverex.smart.uispecs.component.dialog;

public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object data);

    boolean onCancel(Object data);
}
