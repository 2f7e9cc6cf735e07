/*
 * Supplies the six pages of a ViewPager2 flow that adds a CAP and then an MRE, creating each
 * page's fragment when the pager asks for a position. Each position is matched against a
 * Constant.AddCapProgress value, so the page order follows those constants and not the order of
 * the branches.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapInstructionFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.ConnectingAddCapFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreInstructionFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.ConnectingAddMreFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment
import vn.briveren.ONEHome.utils.Constant

class AddCapAdapter(fragmentActivity:FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    /**
     * The count is fixed at six, one per branch below, so adding a step means raising it and
     * adding a matching constant and branch.
     */
    override fun getItemCount(): Int = 6
    override fun createFragment(position: Int): Fragment {
        // A position that equals none of the six constants gets a blank Fragment, and each call
        // builds a new instance.
        return when{
            position == Constant.AddCapProgress.InstructionAddCap.value -> AddCapInstructionFragment.newInstance()
            position == Constant.AddCapProgress.ConnectingAddCap.value -> ConnectingAddCapFragment.newInstance()
            position == Constant.AddCapProgress.AddCapSuccess.value -> AddCapSuccessFragment.newInstance()
            position == Constant.AddCapProgress.InstructionAddMre.value -> AddMreInstructionFragment.newInstance()
            position == Constant.AddCapProgress.ConnectingAddMre.value -> ConnectingAddMreFragment.newInstance()
            position == Constant.AddCapProgress.MreConfig.value -> MeshNetworkConfigFragment.newInstance()
            else -> Fragment()
        }
    }

}
