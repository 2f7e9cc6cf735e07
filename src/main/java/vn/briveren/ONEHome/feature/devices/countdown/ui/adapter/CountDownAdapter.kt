/*
 * Binds countdown rules into list rows, each showing time left until the rule's start time, an
 * on/off switch and the names of its devices, with loading and empty rows built by the base
 * adapter. Each CountDownViewHolder owns at most one CountDownTimer, cancels it when the row
 * detaches and resumes it on reattach from a stored elapsedRealtime deadline. While rows of the
 * newest full page lay out, their heights are summed and passed to checkItemSizeToLoadMore once
 * the last row is measured. Switch and row clicks go out through lateinit callbacks, each checked
 * with isInitialized before it is called.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemCountdownDevicesBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.parseTimeOfDay

class CountDownAdapter: BaseRecycleAdapter<Any>() {
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CountDownViewHolder(ItemCountdownDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyDeviceViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * No error row is offered, so this state has no view holder.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }



    /**
     * When the submitted list leaves itemList empty, the adapter switches to its empty state,
     * which shows EmptyDeviceViewHolder.
     */
    override fun submitList(list: List<Any>) {
        super.submitList(list)
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }

    /**
     * Called with the rule id and 0 when the user turns a rule off.
     */
    lateinit var changeRule: ((ruleId: Long, enable: Int)->Unit)

    /**
     * Called when a rule is switched on or its countdown finishes; item.state is set before the
     * call.
     */
    lateinit var updateRule: ((rule: RuleDevicesResponse)->Unit)
    lateinit var onSelectRule: ((rule: RuleDevicesResponse)->Unit)

    /**
     * Running sum of measured row heights in pixels; setting it to 0 turns measuring back on.
     */
    var totalItemSizes = 0
        set(value) {
            field = value
            if (value==0) {
                checkingTotalItemSizes = true
            }
        }
    /**
     * Receives totalItemSizes once the last row of a full newest page has laid out.
     */
    lateinit var checkItemSizeToLoadMore: ((totalItemSizes: Int)->Unit)

    /**
     * Zero-based page of 10 that holds the newest items.
     */
    private val currentPage: Int
        get() = maxOf(itemList.size - 1, 0) / 10
    /**
     * Gate for height summing, cleared by stopCheckingTotalItemSizes and set again when
     * totalItemSizes is reset to 0.
     */
    var checkingTotalItemSizes = true

    /**
     * Adds the row's height only after layout, when it is known, and only for rows on currentPage
     * while itemCount is exactly (currentPage+1)*10. Example: 20 items gives currentPage 1, so
     * positions 10 to 19 are summed and the callback fires on position 19.
     */
    private fun updateTotalItemSizes(view: View, position: Int) {
        val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself first so one bind adds its height at most once; a listener
                    // left in place would add it again on every later layout.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (position>=currentPage*10) {
                        if (checkingTotalItemSizes && itemCount==(currentPage+1)*10) {
                            if (view.height>0) {
                                totalItemSizes += view.height
                                if (position == itemCount - 1) {
                                    Timber.d("position:$position-currentPage:$currentPage")
                                    if (this@CountDownAdapter::checkItemSizeToLoadMore.isInitialized) {
                                        checkItemSizeToLoadMore(totalItemSizes)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

    }



    /**
     * Stops further height summing until totalItemSizes is reset to 0.
     */
    fun stopCheckingTotalItemSizes() {
        checkingTotalItemSizes = false;
    }

    inner class EmptyDeviceViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) : BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            // Shown when the list is empty.
            binding.tvDefault.text = itemView.context.getString(R.string.activity_count_down_scan_no_count_down)
        }
    }

    inner class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) : BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {

        }

    }

    inner class CountDownViewHolder(viewHolder: ItemCountdownDevicesBinding) :
        BaseViewHolder<ItemCountdownDevicesBinding>(viewHolder) {


        /**
         * The timer writing to this row's tvTime, or null when none runs; every restart cancels
         * the old one so two timers never update the same row.
         */
        var mTimer: CountDownTimer? = null

        private var countDownItem: RuleDevicesResponse? = null
        /**
         * Deadline on the elapsedRealtime clock, so the time left after a detach does not shift if
         * the wall clock changes.
         */
        private var countDownEnd = 0L
        /**
         * Set only when a running timer was cancelled on detach; bindData clears it so a recycled
         * holder does not resume its previous item.
         */
        private var stoppedOnDetach = false

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val item = countDownItem
                    // Resumes with the whole seconds left, clamped at 0. Example: a deadline
                    // 90,500 ms away restarts at 90 s; a passed deadline gives a zero-length
                    // timer, which CountDownTimer finishes at once.
                    if (stoppedOnDetach && item != null) {
                        stoppedOnDetach = false
                        val remaining = countDownEnd - SystemClock.elapsedRealtime()
                        startCountDown(item, TimeUnit.MILLISECONDS.toSeconds(remaining.coerceAtLeast(0)))
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (mTimer != null) {
                        mTimer?.cancel()
                        mTimer = null
                        stoppedOnDetach = true
                    }
                }
            })
        }

        /**
         * A null unit only cancels the current timer; countDownItem and countDownEnd change only
         * when a new timer starts.
         */
        private fun startCountDown(item: RuleDevicesResponse, unit: Long?) {
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer = null
            }
            if(!item.name.isNullOrEmpty()) {
                val cal = parseTimeOfDay(item.name!!)
                val hour = cal[Calendar.HOUR_OF_DAY]
                val minute = cal[Calendar.MINUTE]
                val second = cal[Calendar.SECOND]
            }
            unit?.let {
                // Item and deadline are stored before the timer starts so a detach can resume it.
                countDownItem = item
                countDownEnd = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(it)
                mTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(it),1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.e("Countdown", "onTick: $millisUntilFinished")
                        // Whole days are removed before hours, so the display shows only the
                        // remainder under a day. Example: 3,723,000 ms gives 01:02:03.
                        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        val millisWoDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                        val hours = TimeUnit.MILLISECONDS.toHours(millisWoDays)
                        val millisWoDaysHrs = millisWoDays - TimeUnit.HOURS.toMillis(hours)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisWoDaysHrs)
                        val millisWoDaysHrsMin = millisWoDaysHrs - TimeUnit.MINUTES.toMillis(minutes)
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisWoDaysHrsMin)

                        binding.tvTime.text = java.lang.String.format("%02d:%02d:%02d", hours,minutes,seconds)
                        Log.e("Countdown", "onTick: $millisWoDaysHrsMin - $hours:$minutes:$seconds")
                    }

                    // Marks the rule off, resets the switch and label, and reports the change
                    // through updateRule.
                    override fun onFinish() {
                        item.state = 0
                        binding.swActiveTimer.isChecked = false
                        binding.tvTime.text = item.name
                        mTimer = null

                        if (this@CountDownAdapter::updateRule.isInitialized) {
                            item.state = 0
                            updateRule(item)
                        }
                    }
                }.start()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun bindData(position: Int) {
            // Expects every normal row to hold a RuleDevicesResponse; any other type fails the
            // cast.
            val item = itemList[position] as RuleDevicesResponse
            stoppedOnDetach = false

            binding.tvTime.text = item.name

            val currentDate = Calendar.getInstance()
            // Time of day is read in GMT+7. Example: 14:30:15 gives 52215 seconds.
            currentDate.timeZone = TimeZone.getTimeZone("GMT+7")
            val currentTimeInSecond = currentDate[Calendar.HOUR_OF_DAY]*60*60 + currentDate[Calendar.MINUTE]*60 + currentDate[Calendar.SECOND]

            // start time of the last time entry that has both hour and minute
            var lastTimeInSecond = 0
            // A later entry overwrites an earlier one, and seconds are not counted, so 08:00 gives
            // 28800.
            if (item.inPut.time.size > 0) {
                item.inPut.time.forEach {
                    if (it.start?.hour!=null && it.start?.minute!=null) {
                        lastTimeInSecond = (it.start?.hour!!.toInt() * 60 * 60 + it.start?.minute!!.toInt() * 60)
                    }

                }
            }

            // A positive diff means the start is later today; otherwise it is taken as tomorrow.
            // Example: start 28800 at 52215 gives 86400 - 52215 + 28800 = 62985 s; a diff of 0
            // counts down a full day.
            val diff = lastTimeInSecond - currentTimeInSecond
            if (item.state==1) {
                if (diff>0 ) {
                    if (mTimer != null) {
                        mTimer?.cancel()
                        mTimer = null
                    }

                    startCountDown(item, diff.toLong())
                    Log.e("Countdown 1","diff: $diff")
                } else {
                    val daySecond = TimeUnit.DAYS.toSeconds(1)
                    startCountDown(item, daySecond - currentTimeInSecond + lastTimeInSecond)
                    Log.e("Countdown 2","diff: ${daySecond - currentTimeInSecond + lastTimeInSecond}")
                }
                binding.swActiveTimer.isChecked = true
            } else {
                // An inactive rule runs no timer and shows its name in place of a countdown.
                if (mTimer != null) {
                    mTimer?.cancel()
                    mTimer = null
                }
                binding.tvTime.text = item.name
                binding.swActiveTimer.isChecked = false
            }


            // Collects on/off devices from both lists, one name per line; each match overwrites
            // tvTrait, so the last matching device decides On or Off.
            val deviceName = StringBuilder()
            item.outPut.apply {
                if(controlDevice.size>0) {
                    controlDevice.forEach {
                        if (it.device?.trait.equals("traitOnOff")) {
                            deviceName.append("${it.device?.deviceName}\n")
                            if ("On" == it.device?.value) {
                                binding.tvTrait.text = itemView.context.getString(R.string.activity_timer_on)
                            } else {
                                binding.tvTrait.text = itemView.context.getString(R.string.activity_timer_off)
                            }
                        }
                    }
                }
                if(controlGroupDevice.size>0) {
                    controlGroupDevice.forEach {
                        if (it.device?.trait.equals("traitOnOff")) {
                            deviceName.append("${it.device?.deviceName}\n")
                            if ("On" == it.device?.value) {
                                binding.tvTrait.text = itemView.context.getString(R.string.activity_timer_on)
                            } else {
                                binding.tvTrait.text = itemView.context.getString(R.string.activity_timer_off)
                            }
                        }
                    }
                }
            }

            // Trimming drops the trailing newline left by the last name.
            binding.tvDeviceName.text = deviceName.toString().trim()

            // Every bind schedules a height check, since rows on the newest page are measured as
            // they appear.
            updateTotalItemSizes(itemView,position)

            binding.swActiveTimer.setOnClickListener {
                // isChecked already holds the new state when the click arrives.
                if (binding.swActiveTimer.isChecked) {
                    item.state = 1

                    if (this@CountDownAdapter::updateRule.isInitialized) {
                        updateRule(item)
                    }

                    // With a null unit this only cancels any running timer; the countdown appears
                    // on the next bind that sees state 1.
                    startCountDown(item,null)
                    Log.e("Countdown 3","diff: null")
                } else {
                    binding.tvTime.text = item.name
                    item.state = 0
                    // The rule is reported only when it has an id.
                    if (this@CountDownAdapter::changeRule.isInitialized) {
                        item.id?.let { id ->
                            changeRule(id.toLong(),0)
                        }
                    }

                    if (mTimer != null) {
                        mTimer?.cancel()
                        mTimer = null
                    }
                }
            }
            itemView.setOnClickListener {
                // A row click hands the rule to onSelectRule.
                if (this@CountDownAdapter::onSelectRule.isInitialized) {
                    onSelectRule(item)
                }
            }
        }

    }
}
