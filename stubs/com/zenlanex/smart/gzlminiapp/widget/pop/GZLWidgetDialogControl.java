// Stand-in for the mini-app container SDK's registry of shown widget dialogs (not in the tree): the
// dialog of each widget dialog id, so activity results reach its widget.
package com.zenlanex.smart.gzlminiapp.widget.pop;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class GZLWidgetDialogControl {
    private static final Map<Integer, GodzillaWidgetDialog> DIALOGS = new HashMap<>();

    private GZLWidgetDialogControl() {
    }

    public static synchronized void putDialog(int id, GodzillaWidgetDialog dialog) {
        DIALOGS.put(id, dialog);
    }

    @Nullable
    public static synchronized GodzillaWidgetDialog getDialog(int id) {
        return DIALOGS.get(id);
    }

    public static synchronized void removeDialog(int id) {
        DIALOGS.remove(id);
    }
}
