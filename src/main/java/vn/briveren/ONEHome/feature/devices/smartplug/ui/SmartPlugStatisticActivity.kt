/*
 * Shows a smart plug's energy use as a bar chart with day, month and year tabs, plus a total
 * consumption figure in kWh. On load, the device from the intent goes into the view model, then
 * day, month and year graph data are fetched one after another, each response triggering the next.
 * generateBarData fills the shared entry and label lists, and updateUI reads those labels, so it
 * must run after them. Only the day list is observed for redraws; month and year lists are drawn
 * only when their tab is tapped.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ListDataInGraphResponse
import vn.briveren.ONEHome.databinding.ActivitySmartPlugStatisticBinding
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.parseFloatValue
import vn.briveren.ONEHome.utils.extension.roundToThreeDecimals
import vn.briveren.ONEHome.utils.view.CustomBarChartRender

/**
 * Covers the deprecated getParcelable and onBackPressed calls used below.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class SmartPlugStatisticActivity :
    Hilt_SmartPlugStatisticActivity<ActivitySmartPlugStatisticBinding, SmartPlugViewModel>() {
    /**
     * Index of the last bar built by generateBarData; updateUI moves the view there.
     */
    private var mNumberXMoveToLast = 0
    /**
     * Whole-number part of the last bar's value, kept as the vertical target for the same move.
     */
    private var mNumberYMoveToLast = 0
    /**
     * Tab the user selected (1 day, 2 month, 3 year); drives the header, the tab highlight and the
     * consumption request.
     */
    private var timeType: Int = 1
    /**
     * Period of the graph fetch currently in flight; separate from timeType so tab taps do not
     * disturb the day-month-year chain.
     */
    private var fetchTimeType: Int = 1
    /**
     * Rebuilt on each generateBarData call; the data set keeps this same list.
     */
    private var barEntryArrayList = ArrayList<BarEntry>()
    /**
     * One label per input item, indexed like the bar x values, read by the x-axis formatter in
     * updateUI.
     */
    private var labelsNames = ArrayList<String>()

    override val viewModel: SmartPlugViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        // Each response is stored under fetchTimeType, which names the period that was fetched.
        // Day, month and year are loaded in sequence, and fetchTimeType ends at 3.
        viewModel.exposeGraphsLiveData().observe(this) { graphsResponse ->
            viewModel.updateGraphData(fetchTimeType, graphsResponse)
            // Day data loaded: chain to month, then month to year
            when (fetchTimeType) {
                1 -> getDataGraphsByTypeMonth()
                2 -> getDataGraphsByTypeYear()
            }

        }
        // Only the day list redraws automatically; its pattern shows bars by hour and minute.
        viewModel.dayGraphListLiveData.observe(this) {
            setDataBarChart(it, "HH:mm")
        }
        // Total for the selected period, shown as the number followed by the kWh unit string.
        viewModel.exposeValueLiveData().observe(this@SmartPlugStatisticActivity) { value ->
            binding.tvElectricComsumptionValue.text =
                String.format("%s %s", value.toString(), getString(R.string.unit_kwh))
        }
    }

    override fun addViewListener() {
        binding.tbSmartPlugStatistic.setOnClickBackPress {
            onBackPressed()
        }

        binding.tvDay.setOnClickListener {
            timeType = 1
            setView(1)
            getElectricConsumption(timeType)
            // If the list has not arrived yet, the chart keeps showing its previous content.
            viewModel.dayGraphListLiveData.value?.let { setDataBarChart(it, "HH:mm") }
        }
        binding.tvMonth.setOnClickListener {
            timeType = 2
            setView(2)
            getElectricConsumption(timeType)
            // Month bars are labelled by day of month.
            viewModel.monthGraphListLiveData.value?.let { setDataBarChart(it, "dd") }
        }
        binding.tvYear.setOnClickListener {
            timeType = 3
            setView(3)
            getElectricConsumption(timeType)
            // Year bars are labelled by month number.
            viewModel.yearGraphListLiveData.value?.let { setDataBarChart(it, "MM") }
        }
    }

    override fun onCommonViewLoaded() {
        // The device arrives nested in a bundle, not as a direct extra; if either is missing, the
        // device value is left unchanged.
        intent.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("key_device_entity")?.let {
            viewModel.exposeDeviceLiveData().value = it
        }
        // Starts on the day tab, since timeType begins at 1.
        setView(timeType)
        getElectricConsumption(timeType)
        // Starts the day-month-year fetch chain handled in addDataObserver.
        getDataGraphsByTypeDay()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySmartPlugStatisticBinding {
        return ActivitySmartPlugStatisticBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {

    }

    /**
     * Suppresses the lint warning about SimpleDateFormat without an explicit locale, so labels use
     * the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private fun generateBarData(list: List<ListDataInGraphResponse>, dateFormat: String): BarData {
        // Builds one bar per item whose value and timestamp are both present, keeping the item
        // index as x. For example, three items with the middle value missing give bars at x=0 and
        // x=2 and labels like "08:00", "", "10:00", so labels stay aligned with positions.
        val bardata = BarData()
        // Clearing, rather than replacing, the lists keeps the data set built from this list on
        // the previous call pointing at the same object.
        barEntryArrayList.clear()
        labelsNames.clear()
        mNumberXMoveToLast = 0
        mNumberYMoveToLast = 0
        list.forEachIndexed { index, it ->
            var value = it.data?.get("value")?.parseFloatValue()?.roundToThreeDecimals()
            if (value != null && it.timeStamp != null) {
                barEntryArrayList.add(BarEntry(index.toFloat(), value))
                mNumberXMoveToLast = index
                // Truncates, so 2.874 gives 2.
                mNumberYMoveToLast = value.toInt()
                val sdf = SimpleDateFormat(dateFormat)
                labelsNames.add(sdf.format(Date(it.timeStamp!!)))
            } else {
                labelsNames.add("")
            }
        }
        val set1 = BarDataSet(barEntryArrayList, "")
        // Shows up to three decimals and drops trailing zeros, so 1.500 shows as "1.5".
        val decimalFormatter = DecimalFormat("#.###")
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return decimalFormatter.format(value)
            }
        }
        set1.color = Color.WHITE
        set1.valueTextSize = 8f
        set1.valueTextColor = Color.WHITE
        set1.axisDependency = YAxis.AxisDependency.LEFT
        // Half the spacing between x positions, leaving gaps between bars.
        bardata.barWidth = 0.5f
        bardata.isHighlightEnabled = false
        bardata.addDataSet(set1)
        return bardata
    }

    private fun getDataGraphsByTypeDay() {
        fetchTimeType = 1
        viewModel.fetchGraphData(fetchTimeType, "traitEnergy")
    }

    private fun getDataGraphsByTypeMonth() {
        fetchTimeType = 2
        viewModel.fetchGraphData(fetchTimeType, "traitEnergy")
    }

    private fun getDataGraphsByTypeYear() {
        fetchTimeType = 3
        viewModel.fetchGraphData(fetchTimeType, "traitEnergy")
    }

    /**
     * Uses the selected tab's period, not fetchTimeType.
     */
    private fun getElectricConsumption(timeType: Int) {
        viewModel.fetchEnergyConsumption(timeType)
    }

    private fun setDataBarChart(listData: List<ListDataInGraphResponse>, dateFormat: String) {
        // An empty list clears the chart and shows the empty placeholder and a toast instead of
        // bars, and hides the unit label.
        if (listData.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.activity_smart_plug_statistic_toast_empty_statistic),
                Toast.LENGTH_SHORT
            ).show()
            binding.bcElectricComsumption.setNoDataText("")
            binding.bcElectricComsumption.clear()
            binding.emptyChartData.visibility = View.VISIBLE
            binding.tvUnit.visibility = View.GONE
            return
        }
        binding.emptyChartData.visibility = View.GONE
        binding.tvUnit.visibility = View.VISIBLE
        val data = generateBarData(listData, dateFormat)
        binding.bcElectricComsumption.data = data
        updateUI(data)
        // Scrolls to the right end so the newest bars are in view after updateUI limits the
        // visible range.
        binding.bcElectricComsumption.moveViewToX(binding.bcElectricComsumption.getXChartMax())
    }

    /**
     * Sets which tab looks selected and builds the header from the current time at a precision
     * matching the period; values other than 1 to 3 change nothing.
     */
    private fun setView(timeType: Int) {
        when (timeType) {
            1 -> {
                binding.tvDay.isSelected = true
                binding.tvMonth.isSelected = false
                binding.tvYear.isSelected = false
                binding.tvYearChart.text =
                    String.format(getString(R.string.day_bar_chart), TimeUtil.formatNow("dd/MM/yyyy"))
            }

            2 -> {
                binding.tvDay.isSelected = false
                binding.tvMonth.isSelected = true
                binding.tvYear.isSelected = false
                binding.tvYearChart.text =
                    String.format(getString(R.string.month_bar_chart), TimeUtil.formatNow("MM/yyyy"))

            }
            3 -> {
                binding.tvDay.isSelected = false
                binding.tvMonth.isSelected = false
                binding.tvYear.isSelected = true
                binding.tvYearChart.text =
                    String.format(getString(R.string.year_bar_chart), TimeUtil.formatNow("yyyy"))
            }
        }
    }

    /**
     * Installs the rounded-bar renderer and styles the axes on every redraw; expects labelsNames
     * already filled by generateBarData.
     */
    private fun updateUI(bardata: BarData?) {
        val barChart = binding.bcElectricComsumption
        val renderer = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
        renderer.setBarRadius(7)
        renderer.initBuffers()
        barChart.renderer = renderer
        val leftAxis = barChart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawGridLines(false)
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.textColor = Color.WHITE
        barChart.axisRight.isEnabled = false
        val xAxis = barChart.xAxis
        // Maps each x index to labelsNames, so a skipped item shows its empty label.
        xAxis.valueFormatter = IndexAxisValueFormatter(labelsNames)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.WHITE
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.WHITE
        xAxis.granularity = 1f
        barChart.setPinchZoom(false)
        xAxis.labelCount = labelsNames.size
        // One unit past the last bar keeps it from being clipped: bars at x 0..23 give a maximum
        // of 24.
        xAxis.axisMaximum = bardata!!.xMax + 1f
        barChart.moveViewTo(mNumberXMoveToLast.toFloat(), mNumberYMoveToLast.toFloat(), null)
        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false
        // Between 7 and 10 x units stay visible, so longer series scroll sideways.
        barChart.setVisibleXRangeMaximum(10f)
        barChart.setVisibleXRangeMinimum(7f)
        barChart.isHighlightPerTapEnabled = false
        barChart.isHighlightFullBarEnabled = false
        barChart.isHighlightPerDragEnabled = false
        barChart.isScaleYEnabled = false
        barChart.animateY(1000)
        // Value labels above the bars are drawn only while 50 or fewer entries are visible.
        barChart.setMaxVisibleValueCount(50)
        barChart.invalidate()
    }
}
