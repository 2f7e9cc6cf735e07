/*
 * A View callback that does not use the view beyond scoping, and asks the main activity's view
 * model to log out, which clears its local data.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.view.View

internal class ClearHomeDataAction(
    private val activity: MainActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.let {
            activity.viewModel.apply {
                requestLogout()
            }
        }
    }

}
