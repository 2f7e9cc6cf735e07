/*
 * Supplies the four pages of a ViewPager2 flow that adds an MRE. It reuses the MRE instruction,
 * connecting and config fragments that AddCapAdapter also uses, and ends with a completion page.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreInstructionFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.ConnectingAddMreFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment
import vn.briveren.ONEHome.utils.Constant

class AddMreAdapter(fragmentActivity:FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 4

    /**
     * Positions are matched against Constant.AddMreProgress values, and a position that matches
     * none of the four gets a blank Fragment; the fixed count of four must stay in step with these
     * branches.
     */
    override fun createFragment(position: Int): Fragment {
        return when{
            position == Constant.AddMreProgress.Instruction.value -> AddMreInstructionFragment.newInstance()
            position == Constant.AddMreProgress.Connecting.value -> ConnectingAddMreFragment.newInstance()
            position == Constant.AddMreProgress.MreConfig.value -> MeshNetworkConfigFragment.newInstance()
            position == Constant.AddMreProgress.Complete.value -> CompleteAddChildMeshFragment.newInstance()
            else -> Fragment()
        }
    }

}
