/*
 * Hosts the dashboard, scenario and notification pages as RecyclerView items. Each page sits in a
 * FrameLayout, and a FragmentManager replace puts the matching fragment into it. The three
 * fragment instances are made once with the adapter and reused on every bind. The public methods
 * pass toolbar and navigation actions on to them.
 */
package vn.briveren.ONEHome.feature.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment

class MainRecyclerAdapter(private val fragmentManager: FragmentManager) :  RecyclerView.Adapter<MainRecyclerAdapter.ViewHolder>() {
    class ViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    private val fragments: List<BaseFragment<out ViewBinding, out BaseViewModel>> = listOf(
        DashboardFragment.newInstance(),
        FlutterScenarioFragment.newInstance(),
        NotificationFragment.newInstance()
    )
    /**
     * These give typed access to the list entries. The newInstance fallback applies only if the
     * entry at that index has another type.
     */
    private var dashboardFragment = (fragments[0] as? DashboardFragment)
        ?: DashboardFragment.newInstance()
    private var flutterScenarioFragment = (fragments[1] as? FlutterScenarioFragment)
        ?: FlutterScenarioFragment.newInstance()
    private var notificationFragment = (fragments[2] as? NotificationFragment)
        ?: NotificationFragment.newInstance()

    /**
     * Using the position as the view type gives each page its own holder type, so a container is
     * never reused for another page.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = fragments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A fresh id is needed because replace finds the container by its id.
        frameLayout.id = View.generateViewId()
        return ViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = "fragment_$position"

        val fragment = when (position) {
            0 -> dashboardFragment
            1 -> flutterScenarioFragment
            2 -> notificationFragment
            else -> return
        }
        // The transaction is posted so that it runs after the new container is attached.
        // commitAllowingStateLoss does not throw if state was already saved, but the change can
        // then be lost on restore.
        holder.container.post {
            fragmentManager.beginTransaction()
                .replace(holder.container.id, fragment, tag)
                .commitAllowingStateLoss()
        }

    }


    fun getFragment(position: Int): Fragment? = when (position) {
        0 -> dashboardFragment
        1 -> flutterScenarioFragment
        2 -> notificationFragment
        else -> null
    }

    /**
     * The bottom bar's delete on the notification page (2) deletes the checked notifications, on the
     * dashboard's devices page (0) the selected devices.
     */
    fun onClickDeleteInToolbarBottomSelect(page: Int) {
        // Page 1 and any other page do nothing. On page 0 the delete runs only if the dashboard
        // pager's createFragment(0) returns a HomeDevicesFragment with a viewModel.
        if (page == 2) notificationFragment.onDeleteNotification()
        else if (page == 0) (dashboardFragment.mPagerAdapter.createFragment(0) as? HomeDevicesFragment)?.viewModel?.deleteSelectedDevices()
    }

    fun onRefreshNotificationFragment(visible: Boolean?) {
        notificationFragment.onRefreshNotificationFragment(visible)
    }

    /**
     * Shows the dashboard's devices page again.
     */
    fun backToTabDevice() {
        // This does nothing until the dashboard's view binding exists.
        if (dashboardFragment.bindingAvailable) dashboardFragment.binding.pagerDashboard.currentItem = 0
    }

    fun focusNotification(notificationId: String) = notificationFragment.focusNotification(notificationId)

    fun openSharingInvitation(isNotificationTab: Boolean) {
        notificationFragment.getListSharingInvitation(isNotificationTab)
    }
}
