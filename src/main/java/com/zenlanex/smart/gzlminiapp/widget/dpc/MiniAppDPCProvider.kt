/*
 * Shows a list of mini-app widgets as one row of a RecyclerView on a home card. reloadProvider
 * loads the card list from the MMKV cache or from DPSAtopRequest on a pool thread, stores it in
 * cardData and asks miContainer to refresh. bindData passes the list to
 * EmptyAdapter.renderWidgets, which builds one widget per entry with buildWidget and stacks their
 * views in one vertical LinearLayout. A widget's load-success callback calls setData, and only
 * then does the adapter report a row. The provider and the adapter share the widgets list, which
 * is emptied and refilled on each render.
 */
package com.zenlanex.smart.gzlminiapp.widget.dpc

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import com.zenlanex.smart.gzlminiapp.core.utils.ListUtils
import com.zenlanex.smart.gzlminiapp.widget.sdk.GZLMiniWidgetDeployBuilder
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetStyle
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.dpcore.provider.base.AbstractDPCProvider
import com.calverex.smart.uibizcomponents.external.AbsUiBizCmpService
import java.util.concurrent.atomic.AtomicInteger

class MiniAppDPCProvider : AbstractDPCProvider() {
    private val widgets = ArrayList<GodzillaMiniWidget>()
    private val reloadCounter = AtomicInteger()
    private var adapter: EmptyAdapter? = null
    /**
     * Null until a reload has assigned it. It is written from pool threads and read by bindData
     * and by widget callbacks.
     */
    private var cardData: List<HomeDPCData>? = null
    override fun bindData(adapter: RecyclerView.Adapter<*>) {
        GZLLog.info("MiniAppDPCProvider", "bindData size=" + cardData?.size)
        // If no reload has set data yet, nothing is rendered. The cast requires the adapter made
        // by getAdapter.
        if (cardData != null) {
            (adapter as EmptyAdapter).renderWidgets(cardData!!)
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        GZLLog.info("MiniAppDPCProvider", "getAdapter")
        // Each call makes a new adapter with its own container. Only the latest one is kept, and
        // widget callbacks later cast that one.
        adapter = EmptyAdapter(this)
        return adapter!!
    }

    override fun reloadProvider() {
        GZLLog.info("MiniAppDPCProvider", "reloadProvider--start")
        reloadCounter.set(0)
        ThreadPoolManager.execute {
            val cacheJson = GZLMMKVManager.getString("MINIAPP_HOME_WIDGET_CARD_DATA")
            // A null result, as when nothing is cached, takes the request branch below.
            cardData = JSON.parseArray(
                cacheJson, HomeDPCData::class.java
            )
            // On a cache miss, the request runs in this same task. Only a non-empty result is
            // cached, but the container is refreshed even when the result is null or empty.
            if (cardData == null) {
                cardData = DPSAtopRequest.requestCardData()
                if (!ListUtils.isEmpty(cardData)) {
                    GZLMMKVManager.putString(
                        "MINIAPP_HOME_WIDGET_CARD_DATA",
                        JSON.toJSONString(cardData)
                    )
                }
                miContainer?.refreshProvider(this)
            } else {
                // On a cache hit, cached data is shown right away and a second task checks it
                // against the network.
                miContainer?.refreshProvider(this)
                ThreadPoolManager.execute {
                    val newData = DPSAtopRequest.requestCardData()
                    val newJson = JSON.toJSONString(newData)
                    // The check compares JSON text. Cache and cardData are replaced only when the
                    // new serialized list differs from the cached string. If the texts are equal,
                    // or the request returns null, the existing widgets are refreshed in place
                    // instead.
                    if (newData != null && cacheJson != newJson) {
                        GZLMMKVManager.putString(
                            "MINIAPP_HOME_WIDGET_CARD_DATA",
                            newJson ?: ""
                        )
                        cardData = newData
                        GZLLog.info(
                            "MiniAppDPCProvider",
                            "data update by api"
                        )
                        miContainer?.refreshProvider(this)
                    } else {
                        for (widget in widgets) {
                            widget.refresh()
                        }
                    }
                }
            }
        }
    }

    private fun buildWidget(homeDPCData: HomeDPCData): GodzillaMiniWidget? {
        val service =
            MicroServiceManager.getInstance()
                .findServiceByInterface<AbsUiBizCmpService>(
                    AbsUiBizCmpService::class.java.name
                )
        val miniAppDPCFeatureBean = service.getFeatureBean(
            MicroContext.getApplication(), "miniContent", MiniAppDPCFeatureBean::class.java)
        // Entries with no iconUrl give no widget, and renderWidgets skips them.
        val miniAppImageUrl = homeDPCData.iconUrl ?: return null
        val gzlMiniWidgetDeployBuilder = GZLMiniWidgetDeployBuilder.create(
            if (miniAppDPCFeatureBean != null) "$miniAppImageUrl${if (miniAppImageUrl.contains("?")) "&" else "?"}contentStyle=${miniAppDPCFeatureBean.contentStyle}" else miniAppImageUrl
        )
        var scale = gzlMiniWidgetDeployBuilder.getStyle().getScale()
        // A non-zero miniWidgetStyle from the feature bean overrides the builder's default scale.
        // Pad devices then use 60 percent of it, so 1.0 becomes 0.6.
        if (miniAppDPCFeatureBean != null && 0f != miniAppDPCFeatureBean.miniWidgetStyle) {
            scale = miniAppDPCFeatureBean.miniWidgetStyle
        }
        if (GZLPadUtil.isPadDevice()) {
            scale *= 0.6f
        }
        gzlMiniWidgetDeployBuilder.setStyle(GodzillaMiniWidgetStyle.parse(scale.toString()))
        val miniApp = gzlMiniWidgetDeployBuilder.build() ?: return null
        miniApp.setLifecycleCallback(object : DefaultLifecycleCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                // Passes the whole current list to the adapter, turning its item count from 0 to
                // 1. Each widget that loads repeats this.
                val data = this@MiniAppDPCProvider.cardData ?: return
                (adapter as EmptyAdapter).setData(data)
            }
        })

        val godzillaMiniWidget =
            GodzillaMiniWidget.Builder(mContext).setDeploy(miniApp).setFlag(2).build()
        // Kept so renderWidgets can destroy it later and reloadProvider can refresh it.
        widgets.add(godzillaMiniWidget)
        return godzillaMiniWidget
    }

    class EmptyAdapter(private val provider: MiniAppDPCProvider) :
        RecyclerView.Adapter<EmptyAdapter.AViewHolder>() {
        /**
         * This single container is the view handed to every view holder the adapter creates.
         */
        private val container = LinearLayout(provider.mContext)

        init {
            container.orientation = LinearLayout.VERTICAL
        }

        private var items: List<HomeDPCData>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun renderWidgets(data: List<HomeDPCData>) {
            // Old views and widgets are cleared first so that rendering again does not leave
            // duplicates or widgets that were never destroyed.
            container.removeAllViews()
            for (widget in provider.widgets) {
                widget.destroy()
            }
            provider.widgets.clear()
            for (homeDPCData in data) {
                val widget = provider.buildWidget(homeDPCData)
                if (widget != null) {
                    val contentView = widget.getContentView()
                    container.addView(contentView)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AViewHolder {
            GZLLog.info(
                "MiniAppDPCProvider",
                "onCreateViewHolder - " + this.hashCode()
            )
            return AViewHolder(container)
        }

        /**
         * Nothing to bind, because renderWidgets already fills the container.
         */
        override fun onBindViewHolder(
            holder: AViewHolder,
            position: Int
        ) {
        }

        override fun getItemCount(): Int {
            // There is at most one row, holding the whole container. It stays at 0 until setData
            // receives a non-empty list.
            return if (items.isNullOrEmpty()) 0 else 1
        }

        fun setData(data: List<HomeDPCData>) {
            items = data
            GZLLog.info(
                "MiniAppDPCProvider",
                "updateData  -  notifyDataSetChanged"
            )
            notifyDataSetChanged()
        }

        class AViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)
    }
}
