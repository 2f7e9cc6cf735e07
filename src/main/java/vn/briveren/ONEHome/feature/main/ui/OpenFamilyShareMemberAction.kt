/*
 * A no-argument callback that opens the family share member screen through the main activity's
 * openActivity helper, giving only the class.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity

internal class OpenFamilyShareMemberAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(FamilyShareMemberActivity::class.java)
    }

}
