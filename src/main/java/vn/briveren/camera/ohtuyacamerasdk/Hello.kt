package vn.briveren.camera.ohtuyacamerasdk

import android.app.Application

class Hello : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this


    }

    companion object {
        @JvmStatic
        fun getInstance(): Hello = instance as Hello

        /**
         * Set in onCreate to the instance Android starts for the app.
         */
        private var instance: Hello? = null
    }
}
