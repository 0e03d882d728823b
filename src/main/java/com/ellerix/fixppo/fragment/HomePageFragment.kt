/*
 * Shows a home screen of live device readings: download and upload speed line charts, battery
 * level with an estimated time left, memory, free storage, CPU count and a list of system details.
 * initView sets up the two charts, each with one empty LineDataSet, and then calls setObserve.
 * setObserve registers a LiveData observer for each reading before starting the coroutine that
 * produces it in that view model's scope. Each observer writes straight into the bound views, and
 * the speed observers swap new entries into the data sets the chart setup created. A scroll
 * listener fades the greeting and tip texts as the page scrolls.
 */
package com.ellerix.fixppo.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StringPairAdapter
import app.ui.TitleAlphaCalculator
import app.ui2.BottomSpacingDecoration
import app.viewmodel.BatteryLevelJob
import app.viewmodel.BatteryViewModel
import app.viewmodel.CpuInfoViewModel
import app.viewmodel.DownloadSpeedCoroutine
import app.viewmodel.MemoryInfoCoroutine
import app.viewmodel.NetworkViewModel
import app.viewmodel.RamViewModel
import app.viewmodel.UploadSpeedCoroutine
import chart.SpeedChartRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.MyDeviceActivity
import com.ellerix.fixppo.databinding.FragmentHomePageBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import storage.StorageInfoViewModel
import tracking.EventTracker
import util.FileSizeUtil

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<FragmentHomePageBinding>() {
    companion object {

        private const val TAG = "HomePageFragment"

    }

    /**
     * Created lazily through ViewModelProvider(this), so it is scoped to this fragment rather than
     * injected like the other view models; the coroutines started in its viewModelScope live as
     * long as that view model.
     */
    private val networkVM by lazy { ViewModelProvider(this).get(NetworkViewModel::class.java) }

    @Inject
    lateinit var detailViewModel: CpuInfoViewModel

    @Inject
    lateinit var batteryViewModel: BatteryViewModel

    @Inject
    lateinit var ramViewModel: RamViewModel

    @Inject
    lateinit var storageInfoViewModel: StorageInfoViewModel

    /**
     * Picks a greeting from the local hour: 8 to 12 gives morning and 13 to 18 gives afternoon;
     * every other hour, including 0 to 7 (for example 7), falls to evening.
     */
    private fun getGreetings(): String {
        val currentHour = LocalDateTime.now().hour
        Log.d(TAG, "getGreetings: time = $currentHour")
        if (currentHour in 8..12) {
            return resources.getString(R.string.good_morning)
        } else if (currentHour in 13..18) {
            return getString(R.string.good_afternoon)
        } else {
            return getString(R.string.good_evening)
        }
    }

    /**
     * Creates the download chart with exactly one empty LineDataSet, which the download observer
     * later fetches by index 0 and casts, so this must run first and must keep that single set at
     * index 0.
     */
    private fun initDownloadChart() {
        val values = ArrayList<Entry>()

        val set1 = LineDataSet(values, "")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        val fillColor = ContextCompat.getColor(requireContext(), R.color.profile_blue)
        val fillColor_gradient_end =
            ContextCompat.getColor(requireContext(), R.color.main_distribution_color)
        set1.setGradientColor(fillColor, fillColor_gradient_end)
        set1.cubicIntensity = 0.2f
        set1.setDrawFilled(true)
        set1.setDrawCircles(false)
        set1.lineWidth = 2.34F
        set1.circleRadius = 4F

        set1.setCircleColor(Color.WHITE)
        set1.highLightColor = Color.rgb(244, 117, 117)
        // Besides the gradient colours set above, the fill under the curve is painted with this
        // drawable.
        set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.chart_download_fill)
        set1.fillAlpha = 50
        set1.setDrawHorizontalHighlightIndicator(false)
        // the filled area ends at the minimum of the left axis
        set1.fillFormatter = IFillFormatter { _, _ -> getVb().chartDownload.getAxisLeft().axisMinimum }

        // create a data object with the data sets
        val data = LineData(set1)
        data.setValueTextSize(9f)
        data.setDrawValues(false)

        getVb().chartDownload.getDescription().text = ""
        getVb().chartDownload.setData(data)
        getVb().chartDownload.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_primary
            )
        )
        // Touch, drag and scale are all off, so the chart is display only.
        getVb().chartDownload.setTouchEnabled(false)
        getVb().chartDownload.setDragEnabled(false)
        getVb().chartDownload.setScaleEnabled(false)
        getVb().chartDownload.setDrawGridBackground(false)

        getVb().chartDownload.getDescription().textColor = ContextCompat.getColor(requireContext(), R.color.text_primary);

        val leftAxis = getVb().chartDownload.getAxisLeft()
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.labelCount = 2
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawLabels(false)
        leftAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.text_header)

        leftAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.chart_axis)

        val xAxis = getVb().chartDownload.getXAxis();
        xAxis.isEnabled = false
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.divider)

        val right_axis = getVb().chartDownload.getAxisRight()
        right_axis.isEnabled = false

        // The animation is started before the custom renderer is installed; SpeedChartRenderer is
        // built from this chart's own animator and viewport handler.
        getVb().chartDownload.animateXY(2000, 2000)
        val renderer = SpeedChartRenderer(getVb().chartDownload, getVb().chartDownload.getAnimator(), getVb().chartDownload.getViewPortHandler())
        getVb().chartDownload.getLegend().isEnabled = false
        getVb().chartDownload.setRenderer(renderer)

        getVb().chartDownload.invalidate()
    }

    /**
     * Sets up the upload chart like the download chart, with the same single LineDataSet at index
     * 0, but it fills with a flat colour at a higher alpha instead of a drawable and styles the
     * axes differently.
     */
    private fun initUploadChart() {
        val values = ArrayList<Entry>()

        val set1 = LineDataSet(values, "")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        val fillColor = ContextCompat.getColor(requireContext(), R.color.profile_blue)
        val fillColor_gradient_end =
            ContextCompat.getColor(requireContext(), R.color.main_distribution_color)
        set1.setGradientColor(fillColor, fillColor_gradient_end)
        getVb().chartUpload.getDescription().textColor = ContextCompat.getColor(requireContext(), R.color.main_distribution_color);
        set1.cubicIntensity = 0.2f
        set1.setDrawFilled(true)
        set1.setDrawCircles(false)
        set1.lineWidth = 2.34F
        set1.circleRadius = 4F
        set1.setCircleColor(Color.WHITE)
        set1.highLightColor = Color.rgb(244, 117, 117)
        set1.fillColor = ContextCompat.getColor(requireContext(), R.color.chart_fill)
        set1.fillAlpha = 100
        set1.setDrawHorizontalHighlightIndicator(false)
        // the filled area ends at the minimum of the left axis
        set1.fillFormatter = IFillFormatter { _, _ -> getVb().chartUpload.getAxisLeft().axisMinimum }

        // create a data object with the data sets
        val data = LineData(set1)
        data.setValueTextSize(9f)
        data.setDrawValues(false)

        getVb().chartUpload.setData(data)
        getVb().chartUpload.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_primary
            )
        )
        getVb().chartUpload.setTouchEnabled(false)
        getVb().chartUpload.setDragEnabled(false)
        getVb().chartUpload.setScaleEnabled(false)
        getVb().chartUpload.setDrawGridBackground(false)
        getVb().chartUpload.getDescription().text = ""

        val leftAxis = getVb().chartUpload.getAxisLeft()
        leftAxis.labelCount = 2
        leftAxis.setDrawLabels(false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

        leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.text_header)
        leftAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.chart_axis)
        leftAxis.axisLineColor =
            ContextCompat.getColor(requireContext(), R.color.secondary_divider)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)

        val xAxis = getVb().chartUpload.getXAxis();
        // The x axis stays enabled, but labels and grid lines are off, and the later
        // setDrawAxisLine(false) overrides the earlier true, so no x axis line is drawn.
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.secondary_divider)
        xAxis.setDrawAxisLine(false)
        val renderer = SpeedChartRenderer(getVb().chartUpload, getVb().chartUpload.getAnimator(), getVb().chartUpload.getViewPortHandler())
        getVb().chartUpload.getLegend().textColor = ContextCompat.getColor(requireContext(), R.color.text_tertiary)

        val right_AxisRight = getVb().chartUpload.getAxisRight()
        right_AxisRight.isEnabled = false

        getVb().chartUpload.animateXY(2000, 2000)
        getVb().chartUpload.setRenderer(renderer)

        getVb().chartUpload.getLegend().isEnabled = false
        getVb().chartUpload.invalidate()
    }

    /**
     * Each observer is registered before its producer is launched, so the first value a producer
     * posts has a receiver; all observers use the fragment as their lifecycle owner.
     */
    private fun setObserve(){
        networkVM._download.observe(this) { speeds ->
            val dataSet = getVb().chartDownload.getData().getDataSetByIndex(0) as LineDataSet
            // The new list replaces the entries, then the set, the LineData and the chart are each
            // told in turn to recompute their ranges before the redraw; skipping a step leaves
            // stale axis bounds.
            dataSet.entries = speeds
            dataSet.notifyDataSetChanged()
            getVb().chartDownload.getData().notifyDataChanged()
            getVb().chartDownload.notifyDataSetChanged()
            getVb().chartDownload.invalidate()
            // The readout shows the last entry's y value to two decimals, so each emitted list
            // must hold at least one entry, or indexing lastIndex (-1) throws.
            getVb().tvDownloadNum.setText(String.format("%.2f", speeds[speeds.lastIndex].y))
        }
        // The coroutine object is passed as the launch block and runs in networkVM's
        // viewModelScope.
        networkVM.viewModelScope.launch(block = DownloadSpeedCoroutine(networkVM))
        networkVM._uploads.observe(this) { speeds ->
            val dataSet = getVb().chartUpload.getData().getDataSetByIndex(0) as LineDataSet
            dataSet.entries = speeds
            dataSet.notifyDataSetChanged()
            getVb().chartUpload.getData().notifyDataChanged()
            getVb().chartUpload.notifyDataSetChanged()
            getVb().chartUpload.invalidate()
            getVb().tvUploadNum.setText(String.format("%.2f", speeds[speeds.lastIndex].y))
        }
        networkVM.viewModelScope.launch(block = UploadSpeedCoroutine(networkVM))
        batteryViewModel.batteryLevel.observe(this) {
            getVb().tvBatteryNum.setText("$it%")

            // The gauge shows the real level only when it is above the gauge's startNum, otherwise
            // 0; with startNum 20, a level of 15 draws 0 and 50 draws 50.
            var startLevel = getVb().batteryManager.startNum
            val shownLevel = if (it > startLevel) it else 0
            getVb().batteryManager.setCurrentLevel(shownLevel)

            // Estimates time left as 12 minutes per percent: 47% gives 564 minutes, which is 9
            // hours 24 minutes, and 65% gives 780, which is exactly 13 hours and so drops the
            // minutes part. At 0% both parts are zero and only the tip prefix is shown.
            val minutesLeft = it * 12
            val hours = minutesLeft.div(60)
            val remMin = minutesLeft.rem(60)

            var battery_str = StringBuilder()
            battery_str.append(getString(R.string.home_battery_tip))
            val hours_str = requireContext().getString(R.string.hours)
            val min_str = requireContext().getString(R.string.minutes)
            if (hours != 0 && remMin != 0) {
                battery_str.append("$hours $hours_str $remMin $min_str")
            } else if (hours != 0 && remMin == 0) {
                battery_str.append("$hours $hours_str")
            } else if (hours == 0 && remMin != 0) {
                battery_str.append("$remMin $min_str")
            }
            getVb().tvBatteryTip.text = battery_str.toString()
        }
        // Battery updates start only if a battery intent is available; when it is null the
        // observer above never fires from this job.
        val batteryIntent = batteryViewModel.batteryRepository.getBatteryIntent()
        if (batteryIntent != null) {
            batteryViewModel.viewModelScope.launch { BatteryLevelJob(batteryIntent, batteryViewModel).run() }
        }

        ramViewModel.memoryUsage.observe(this) {
            getVb().tvMemoryNum.setText(it.toString())
        }
        ramViewModel.viewModelScope.launch(block = MemoryInfoCoroutine(ramViewModel))

        storageInfoViewModel.storageInfo.observe(this) {
            getVb().tvStorageNum.text = it.toString()
        }

        // Free space on the data directory is read once, when setObserve runs, and posted
        // formatted; it is not refreshed afterwards.
        val dataDirectory = Environment.getDataDirectory()
        val usableSpace = dataDirectory.usableSpace
        storageInfoViewModel.storageInfoData.value = FileSizeUtil.formatSize(usableSpace)

        // The CPU field shows the JVM's available processor count, not data from detailViewModel.
        getVb().tvCpuNum.text = Runtime.getRuntime().availableProcessors().toString()
        // Every emission builds a fresh adapter and layout manager for the list.
        detailViewModel.cpuInfoLiveData.observe(this) {
            var deviceInfoAdapter = StringPairAdapter(it)
            getVb().rvInfo.adapter = deviceInfoAdapter
            getVb().rvInfo.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // Builds the system detail rows synchronously and posts them to cpuInfoData, which feeds
        // the observer above.
        val list = ArrayList<Pair<String, String>>()
        val release = Build.VERSION.RELEASE
        val cpuName = detailViewModel.cpuInfo.getCpuName()
        val second = SystemClock.elapsedRealtime() / 1000
        val context = detailViewModel.context
        EventTracker.log("MyUtil", "second = $second")
        // uptime as days, hours and minutes
        val uptime = if (second < 1L) {
            "0 minutes"
        } else {
            val day = second / 24 / 60 / 60
            val hour = second / 60 / 60 % 24
            val minute = second / 60 % 60
            val sb = StringBuilder()
            if (day != 0L) {
                sb.append(String.format("%02d " + context.getString(R.string.days), day))
            }
            if (hour != 0L) {
                if (sb.isNotEmpty()) {
                    sb.append(" ")
                }
                sb.append(String.format("%02d " + context.getString(R.string.hours), hour))
            }
            if (minute != 0L) {
                if (sb.isNotEmpty()) {
                    sb.append(" ")
                }
                sb.append(String.format("%02d " + context.getString(R.string.minutes), minute))
            }
            sb.toString()
        }
        // boot time is now minus the time elapsed since boot
        val bootTime = LocalDateTime.now().minusSeconds(SystemClock.elapsedRealtime() / 1000)
        list.add(Pair(context.getString(R.string.system_version), release))
        list.add(Pair(context.getString(R.string.processor), cpuName))
        list.add(Pair(context.getString(R.string.running_time), uptime))
        list.add(Pair(context.getString(R.string.last_boot_time), bootTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))))
        detailViewModel.cpuInfoData.value = list
    }

    /**
     * Wires the page: the device name opens MyDeviceActivity after logging an event, and the
     * charts are initialised before setObserve because its observers cast the charts' first data
     * set.
     */
    override fun initView() {
        getVb().tvDeviceName.setOnClickListener({
            val context = requireContext()
            EventTracker.logEvent(context, "Home_Device_Information")
            context.startActivity(Intent(context, MyDeviceActivity::class.java))
        })

        // The decoration is added here, once, while the adapter and layout manager are replaced by
        // each cpuInfoLiveData emission.
        getVb().rvInfo.addItemDecoration(BottomSpacingDecoration(resources.getDimensionPixelOffset(R.dimen.dp_12)))

        initDownloadChart()
        initUploadChart()
        setObserve()

        getVb().tvDeviceName.setText(Build.MODEL)
        getVb().tvGreetings.setText(getGreetings())

        // The greeting and the tip each get their own calculator instance, and both are given the
        // same scroll offset.
        var greetingsAlpha = TitleAlphaCalculator()
        var tipAlpha = TitleAlphaCalculator()
        // Listens on subLayout2's view tree observer, so the callback can run for scrolls anywhere
        // in that tree; it reads subLayout2's own scroll offset each time.
        getVb().subLayout2.getViewTreeObserver().addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            val scrollY: Int = getVb().subLayout2.getScrollY()
            val scrollX: Int = getVb().subLayout2.getScrollX()
            Log.d(TAG, "initView: scrollX = $scrollX, scrollY = $scrollY")
            getVb().tvGreetings.animate().alpha(greetingsAlpha.calculateAlpha(scrollY, getVb().subLayout2)).start()
            getVb().tvTip.animate().alpha(tipAlpha.calculateAlpha(scrollY, getVb().subLayout2)).start()
        })

    }

    /**
     * Only delegates to the superclass; hiding the fragment does not stop the observers or the
     * producer coroutines.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
