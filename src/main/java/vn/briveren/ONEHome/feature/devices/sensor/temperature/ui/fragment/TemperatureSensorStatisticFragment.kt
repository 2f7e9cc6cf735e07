/*
 * Shows a sensor's latest temperature and humidity readings and draws their history as two lines
 * on one chart, with a day range and a month range. Loading starts a chain in the shared view
 * model: each graph result that arrives triggers the next request, in the order day temperature,
 * day humidity, month temperature, month humidity. Only the last result draws the chart, and it
 * uses the day series. The day and month tabs later redraw from the series the view model already
 * holds. Points, axis labels and the scroll target are built into fragment fields one series at a
 * time, so the temperature line must be set up before the humidity line.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ListDataInGraphResponse
import vn.briveren.ONEHome.databinding.FragmentTemperatureSensorStatisticBinding
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.view.CustomXAxisRenderer

@AndroidEntryPoint
class TemperatureSensorStatisticFragment : Hilt_TemperatureSensorStatisticFragment<FragmentTemperatureSensorStatisticBinding,
		TemperatureSensorViewModel>() {
	/**
	 * Range codes passed to callApiGetDataGraphs and checked by setView and dataValueDayLine;
	 * DAY_TYPE is the starting range.
	 */
	object TimeType {
		const val DAY_TYPE = 1
		const val MONTH_TYPE = 2
	}
	
	override val tagFragment: String
		get() = TemperatureSensorStatisticFragment::class.java.simpleName
	
	/**
	 * activityViewModels scopes the view model to the host activity, so its graph results and
	 * lineDataSets are shared with that activity's other fragments and outlive this fragment's
	 * view.
	 */
	override val viewModel: TemperatureSensorViewModel by activityViewModels()
	
	/**
	 * Holds one label per kept point. Each dataValueDayLine call refills it and updateUI reads it,
	 * so after a full redraw the labels come from the humidity series.
	 */
	private var labelsNames = arrayListOf<String>()
	/**
	 * Holds the scroll target that updateUI passes to moveViewTo: the last point's x, less 4 once
	 * that x passes 6.
	 */
	private var mNumberXMoveToLast: Float = 0f
	private var mNumberYMoveToLast: Float = 0f
	/**
	 * Picks the date pattern for the labels and is changed only by the tab clicks.
	 */
	private var timeType = TimeType.DAY_TYPE
	

	@SuppressLint("SimpleDateFormat")
	private fun dataValueDayLine(listData: List<ListDataInGraphResponse>?): ArrayList<Entry> {
		val dataChart = arrayListOf<Entry>()
		listData?.let {
			labelsNames.clear()
			mNumberXMoveToLast = 0f
			mNumberYMoveToLast = 0f
			for (i in listData.indices) {
				val data = listData[i].data?.get("value")
				if(data != null && listData[i].timeStamp != null) {
					// Each kept point overwrites this, so after the loop it holds the last kept
					// value.
					mNumberYMoveToLast = data.toFloat()
					// The x value is the count of points kept so far, so it matches the label
					// index even when items are skipped for a missing value or timestamp.
					val xData = labelsNames.size.toFloat()
					val yData = mNumberYMoveToLast
					// Day labels show hour, minute, day and month, while month labels show only
					// day and month.
					val hourFormat: DateFormat = if (timeType == TimeType.DAY_TYPE) {
						SimpleDateFormat("HH:mm dd/MM")
					} else {
						SimpleDateFormat("dd/MM")
					}
					val label = hourFormat.format(Date(listData[i].timeStamp!!))
						dataChart.add(Entry(xData,yData))
					// With 10 kept points the last x is 9, so the target becomes 5. With 5 points
					// the last x stays 4, because the whole series already fits in the seven-unit
					// window.
					mNumberXMoveToLast = if (xData > 6f) {
						xData - 4f
					} else {
						xData
					}
					
					labelsNames.add(label)
				}
			}
		}
		return dataChart
	}
	
	@SuppressLint("SetTextI18n")
	private fun setData(sensor: DeviceResponse?) {
		sensor?.let {
			binding.tvDateUpdate?.text =
				TimeUtil.formatNow("dd/MM/yyyy")
			
			val deviceChild = sensor.deviceChild
			deviceChild?.let { child ->
				for (i in child.indices) {
					val childInfo = child[i].childInfo
					childInfo?.let { info ->
						for (j in info.indices) {
							val value = info[j].value?.toFloatOrNull()
							when (info[j].traitName) {
								Constant.DevicesMqttTrait.TraitTemperature.value -> {
									value?.let { temp ->
										binding.tvTemperatureValue.text = temp.toString() + "°C"
									}
									
								}
								
								Constant.DevicesMqttTrait.TraitHumidity.value -> {
									value?.let { humi ->
										binding.tvHumidityValue.text = humi.toString() + "%"
									}
								}
								
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * The empty-state view shows only when both lists are non-null and empty. A null list counts
	 * as data, so a tab clicked before its requests finish draws an empty chart with the empty
	 * view hidden.
	 */
	private fun setDataLineChart(
		tem: List<ListDataInGraphResponse>?,
		humi: List<ListDataInGraphResponse>?
	) {
		if((tem != null && tem.isEmpty() && humi != null && humi.isEmpty())){
			val chartTemHumi = binding.lineChart
			chartTemHumi.clear()
			chartTemHumi.setNoDataText("")
			binding.emptyChartData.visibility = View.VISIBLE
		}else{
			setupDataLine1Chart(dataValueDayLine(tem))
			setupDataLine2Chart(dataValueDayLine(humi))
			binding.emptyChartData.visibility = View.GONE
		}
	}
	
	/**
	 * Marks the matching tab as selected; any other code leaves both tabs as they were.
	 */
	private fun setView(
		timeLine: Int,
	) {
		when (timeLine) {
			TimeType.DAY_TYPE -> {
				binding.tvDay.isSelected = true
				binding.tvMonth.isSelected = false
			}
			TimeType.MONTH_TYPE -> {
				binding.tvDay.isSelected = false
				binding.tvMonth.isSelected = true
			}
		}
	}

	private fun setupDataLine1Chart(dataTemperature: ArrayList<Entry>) {
		val set = LineDataSet(dataTemperature, "")
		// Shows one decimal place. The comma replacement keeps a dot in locales that write
		// decimals with a comma, so 23 shows as "23.0°C".
		val decimalFormat = DecimalFormat("#0.0")
		set.valueFormatter = object : ValueFormatter() {
			override fun getFormattedValue(value: Float): String {
				return decimalFormat.format(value).replace(",", ".") + ("°C")
			}
		}
		set.lineWidth = 2f
		set.color = resourcesService.getColor(R.color.line_chart_temperature)
		set.setDrawCircles(false)
		set.setDrawValues(true)
		set.valueTextSize = 11f
		set.valueTextColor = resourcesService.getColor(R.color.line_chart_temperature)
		set.axisDependency = YAxis.AxisDependency.RIGHT
		set.mode = LineDataSet.Mode.CUBIC_BEZIER
		
		// Clearing the list drops the sets from the previous draw, so the humidity setup that
		// follows only needs to append.
		viewModel.lineDataSets.clear()
		viewModel.lineDataSets.add(set)

		updateUI(viewModel.lineDataSets, set)
	}
	
	private fun setupDataLine2Chart(dataHumidity: ArrayList<Entry>) {
		val set = LineDataSet(dataHumidity, "")
		val decimalFormat = DecimalFormat("#0.0")
		set.valueFormatter = object : ValueFormatter() {
			override fun getFormattedValue(value: Float): String {
				return decimalFormat.format(value).replace(",", ".") + "%"
			}
		}
		set.lineWidth = 2f
		set.color = resourcesService.getColor(R.color.white)
		set.setDrawCircles(false)
		set.valueTextSize = 11f
		set.valueTextColor = resourcesService.getColor(R.color.white)
		// Both lines use the right axis, so temperature and humidity share one y scale even though
		// that axis is hidden.
		set.axisDependency = YAxis.AxisDependency.RIGHT
		set.mode = LineDataSet.Mode.CUBIC_BEZIER
		
		viewModel.lineDataSets.add(set)

		updateUI(viewModel.lineDataSets, set)
	}
	
	/**
	 * Applies the chart styling and shows every set in dataSet. It runs once per line, so the
	 * humidity call sets the final state: its entry count sets the x maximum and its labels become
	 * the axis text.
	 */
	private fun updateUI(dataSet: ArrayList<ILineDataSet>, lineData: LineDataSet) {

		val leftAxis = binding.lineChart.axisLeft
		leftAxis.isEnabled = false

		val rightAxis = binding.lineChart.axisRight
		rightAxis.isEnabled = false

		val xLabels = binding.lineChart.xAxis
		// Labels are looked up by x index, which is why dataValueDayLine uses the count of kept
		// points as x.
		xLabels.valueFormatter = IndexAxisValueFormatter(labelsNames)
		xLabels.textColor = Color.WHITE
		xLabels.position = XAxis.XAxisPosition.BOTTOM
		xLabels.setDrawAxisLine(true)
		xLabels.setDrawGridLines(true)
		xLabels.enableGridDashedLine(5f,5f,0f)
		xLabels.gridColor = resourcesService.getColor(R.color.white_alpha_30)
		xLabels.granularity = 1f
		xLabels.axisLineWidth = 1f
		xLabels.axisLineColor = Color.WHITE
		xLabels.axisMinimum = 0f
		// Ten points at x 0 to 9 give an axis that runs from 0 to 10.
		xLabels.axisMaximum = lineData.entryCount.toFloat()
		xLabels.isGranularityEnabled = true

		val trans = binding.lineChart.getTransformer(YAxis.AxisDependency.LEFT) // Get transformer of chart

		binding.lineChart.xAxisRenderer = CustomXAxisRenderer(binding.lineChart.viewPortHandler, binding.lineChart.xAxis, trans)

        binding.lineChart.setPinchZoom(false);

        binding.lineChart.setExtraBottomOffset(20f)

        binding.lineChart.setExtraRightOffset(30f)

        binding.lineChart.setExtraLeftOffset(20f)

		binding.lineChart.setDrawBorders(false)
		
		// no legend and no description text
		binding.lineChart.legend.isEnabled = false
		binding.lineChart.description.isEnabled = false
		// enable dragging
		binding.lineChart.isDragEnabled = true
		binding.lineChart.setScaleYEnabled(false)
		// Equal minimum and maximum fix the window at seven x units. With y scaling off, the user
		// can only drag sideways through the series.
		binding.lineChart.setVisibleXRangeMaximum(7f)
		binding.lineChart.setVisibleXRangeMinimum(7f)

		binding.lineChart.setMaxVisibleValueCount(50)
		// Moves the view using the target from the last dataValueDayLine call, which brings the
		// newest points toward view.
		binding.lineChart.moveViewTo(mNumberXMoveToLast,mNumberYMoveToLast,null)
		// add data
		val data = LineData(dataSet)
		binding.lineChart.data = data
		// refresh
		binding.lineChart.invalidate()
	}
	
	/**
	 * Starts the request chain with the temperature series for the current range.
	 */
	override fun onCommonViewLoaded() {
		setView(timeType)
		viewModel.callApiGetDataGraphs(
			timeType,
			Constant.DevicesMqttTrait.TraitTemperature.value
		)
	}
	
	override fun addDataObserver() {
		super.addDataObserver()
		
		viewModel.deviceData.observe(this) { sensor ->
			setData(sensor)
		}
		
		// Each of the following observers requests the next series, so the four requests run one
		// after another. If a result never arrives, the requests after it are never made.
		viewModel.temperatureDayGraphs.observe(this) {
			viewModel.callApiGetDataGraphs(
				TimeType.DAY_TYPE,
				Constant.DevicesMqttTrait.TraitHumidity.value
			)
		}
		
		viewModel.humidityDayGraphs.observe(this) {
			viewModel.callApiGetDataGraphs(
				TimeType.MONTH_TYPE,
				Constant.DevicesMqttTrait.TraitTemperature.value
			)
		}

		viewModel.temperatureMonthGraphs.observe(this) {
			viewModel.callApiGetDataGraphs(
				TimeType.MONTH_TYPE,
				Constant.DevicesMqttTrait.TraitHumidity.value
			)
		}
		
		// As the last result in the chain, this draws the chart from the day series, whichever tab
		// is selected.
		viewModel.humidityMonthGraphs.observe(this) {
			setDataLineChart(viewModel.temperatureDayGraphs.value?.data,viewModel.humidityDayGraphs.value?.data)
		}
	}
	
	override fun addViewListener() {
		//back to home
		binding.toolbar.setOnClickBackPress {
			activity?.supportFragmentManager?.popBackStack()
		}
		
		// Both tabs redraw from values the view model already holds, without a new request.
		// timeType is set first so that dataValueDayLine formats the labels for the chosen range.
		binding.tvDay.setOnClickListener {
			timeType = TimeType.DAY_TYPE
			setView(timeType)
			setDataLineChart(viewModel.temperatureDayGraphs.value?.data,viewModel.humidityDayGraphs.value?.data)
		}
		
		binding.tvMonth.setOnClickListener {
			timeType = TimeType.MONTH_TYPE
			setView(timeType)
			setDataLineChart(viewModel.temperatureMonthGraphs.value?.data,viewModel.humidityMonthGraphs.value?.data)
		}
	}
	
	override fun onViewLandscapeLoaded() {
	
	}
	
	override fun onViewPortraitLoaded() {
	
	}
	
	override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTemperatureSensorStatisticBinding {
		return FragmentTemperatureSensorStatisticBinding.inflate(layoutInflater)
	}
	
	companion object {
		@JvmStatic
		fun newInstance(): TemperatureSensorStatisticFragment {
			return TemperatureSensorStatisticFragment()
		}
	}
}
