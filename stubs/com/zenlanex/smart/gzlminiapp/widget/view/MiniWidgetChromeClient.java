// Stand-in for the mini-app container SDK's WebChromeClient of a widget page in debug mode (not in
// the tree): the page's console goes to the log.
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;

public class MiniWidgetChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        String text = message.sourceId() + ":" + message.lineNumber() + " " + message.message();
        if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            GZLLog.error("MiniWidgetConsole", text);
        } else {
            GZLLog.debug("MiniWidgetConsole", text);
        }
        return true;
    }
}
