package vn.briveren.camera.ohtuyacamerasdk

import android.app.Application

class Hello : Application() {

    override fun onCreate() {
        super.onCreate()


    }

    companion object {
        @JvmStatic
        fun getInstance(): Hello = instance as Hello

        /**
         * Created with the constructor, so it is not the instance Android starts for the app.
         */
        private var instance: Hello? = Hello()
    }
}
