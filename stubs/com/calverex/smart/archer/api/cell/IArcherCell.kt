// Stand-in for the panel kit's IArcherCell (com.calverex.smart.archer.api.cell.IArcherCell): a
// cell of a device's settings page, as the app's lock cells implement it. The page creates the
// cell's view, binds it if show() allows, and passes its lifecycle on.
package com.calverex.smart.archer.api.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calverex.smart.archer.api.bean.IThingBaseData

interface IArcherCell {
    fun onCreate(context: Context?)

    fun onCreateView(parent: ViewGroup): View

    fun onBindView(view: View): IThingBaseData?

    suspend fun show(): Boolean

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun onSaveInstanceState(outState: Bundle)

    fun onRestoreInstanceState(savedInstanceState: Bundle)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
