/*
 * A View callback that does not use the view beyond scoping, and asks the main activity's view
 * model to clear its data.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.view.View

internal class ClearHomeDataAction(
    private val activity: MainActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.let {
            activity.viewModel.apply {
                clearData()
            }
        }
    }

}
