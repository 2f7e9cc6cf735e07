package com.google.firebase.messaging

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Makes [token] the registration token that Firebase Cloud Messaging gave this device earlier, kept where the messaging
 * library keeps it for the default app (its token store, which the library holds package-private: hence this file's
 * package). FirebaseMessaging's getToken then answers it as on a registered device, without asking Google's servers,
 * which this machine cannot reach. The default app is started afresh on [app], the application of the running test.
 */
fun registerDeviceToken(app: Application, token: String) {
    FirebaseApp.getApps(app).forEach { it.delete() }
    val firebase = FirebaseApp.initializeApp(app)!!
    FirebaseMessaging.clearStoreForTest()
    Store(app).saveToken("", Metadata.getDefaultSenderId(firebase), token, Metadata(app).getAppVersionCode())
}
