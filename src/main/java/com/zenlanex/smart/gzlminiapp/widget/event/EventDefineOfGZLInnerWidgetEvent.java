/*
 * Declares three integer-carrying live-data channels that signal when a widget dialog closes, is
 * shown or is dismissed.
 */
package com.zenlanex.smart.gzlminiapp.widget.event;

import com.calverex.android.eventbus.ThingLiveData;

public interface EventDefineOfGZLInnerWidgetEvent {
    ThingLiveData<Integer> closeEvent();
    ThingLiveData<Integer> showDialog();
    ThingLiveData<Integer> dismissEvent();
}
