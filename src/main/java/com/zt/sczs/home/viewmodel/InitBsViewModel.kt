/*
 * Drives the sensor initialization countdown screen and then sends the user on to the next step.
 * initView works out how many seconds are left from the device's initialization length and its
 * monitor start time. If time is left, a one-shot TimerTask and MyHandler take turns: the task
 * drops second_down_init by one and posts it, and the handler shows it as mm:ss and schedules the
 * next task. When the count reaches zero, or has already run out when the screen opens, the device
 * is marked as initialized and the user is routed to the next screen. onCleared breaks the tick
 * chain.
 */
package com.zt.sczs.home.viewmodel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.liulishuo.magicprogresswidget.MagicProgressCircle
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.activity.bloodsugar.ParamsRatioActivity
import com.zt.sczs.home.databinding.FragmentInitBsBinding
import com.zt.sczs.home.fragment.InitBsFragment
import com.zt.sczs.home.repository.InitBsRepository
import com.zt.sczs.home.service.MyServer
import com.obvolin.common.viewmodel.BaseViewModel
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class InitBsViewModel : BaseViewModel<InitBsRepository, FragmentInitBsBinding>() {
    /**
     * 通过mLifecycleOwner拿到fragment
     */
    private val mFragment: InitBsFragment by lazy {
        // The cast runs lazily on first use and throws ClassCastException if the lifecycle owner
        // is not an InitBsFragment.
        mLifecycleOwner as InitBsFragment
    }

    private var handler_init: Handler? = null
    private var second_down_init = 3600 - 60
    private var timerTask_init: TimerTask? = null
    private var timer_init: Timer? = null
    private var isCleared = false

    //总时间
    private var Initial_time = 3600 - 60
    private var magicProgressCircle: MagicProgressCircle? = null
    private var isAnimActiveFooter = false


    override fun initView() {
        startBloodSugarServe()
        magicProgressCircle = mBinding.magicprogress
        mBinding.tvWelcome.text = "Hi~ " + UserUtils.getCurrentUserUsername() + " " + SystemUtils.getCurrentTimeWelTimeStr()
        val textView = mBinding.tvTime
        var lefttime = 3600 - 60
        // initializationTime is in minutes and defaults to 59, so the total becomes 3540 seconds.
        Initial_time = (mFragment.bloodDevice.initializationTime ?: 59) * 60
        second_down_init = Initial_time
        val countdownTime = mFragment.bloodDevice.startMonitorTime ?: 0L
        // Elapsed seconds since monitoring began; a null start time counts as 0, so the elapsed
        // time is huge and the else branch is taken.
        val wastetime = (Date().time - countdownTime) / 1000
        if (wastetime <= Initial_time) {
            // Example: total 3540 and 600 s elapsed gives 2940 s left, shown as 49:00.
            lefttime = Initial_time - wastetime.toInt()
            second_down_init = lefttime
            val min = lefttime / 60
            val sec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Math.floorMod(lefttime, 60)
            } else {
                ((lefttime / 60.0 - min) * 60.0 + 0.5).toInt()
            }
            if (min < 10) {
                if (sec < 10) {
                    textView.text = "0" + min + ":" + "0" + sec
                } else {
                    textView.text = "0" + min + ":" + sec
                }
            } else {
                if (sec < 10) {
                    textView.text = "" + min + ":" + "0" + sec
                } else {
                    textView.text = "" + min + ":" + sec
                }
            }
            if (magicProgressCircle != null) {
                initAnim(magicProgressCircle!!)
            }
            // Handler() with no argument binds to the looper of the calling thread, so messages
            // from the timer thread are handled on the thread that ran initView.
            handler_init = MyHandler(mFragment.requireActivity() as BloodSugarActivity, textView)
            startTime()
        } else {
            // The countdown has already expired, so skip it: go back through the fragment callback
            // if a reference value exists, otherwise open ParamsRatioActivity.
            UserUtils.setMqDeviceIsInitComplete(true)
            if (mFragment.bloodDevice.referenceValue != null) {
                mFragment.callback.invoke()
            } else {
                //去参数调整页面
                mFragment.requireActivity().finish()
                val context = mFragment.requireContext()
                val intent = Intent()
                intent.setClass(context, ParamsRatioActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs a 100 ms animation of percent from 0 to 0. While it runs, isAnimActiveFooter makes
     * setProgress skip its updates.
     */
    private fun initAnim(magicProgressCircle: MagicProgressCircle) {
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(
                magicProgressCircle,
                "percent",
                0f,
                0f
            )
        )
        animator.duration = 100
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimActiveFooter = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimActiveFooter = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = AccelerateInterpolator()

        animator.start()
    }

    private fun setProgress() {
        if (isAnimActiveFooter) {
            return
        }
        // The fraction of time remaining; 2940 / 3540 ≈ 0.83 fills the ring about 83%.
        val radio = second_down_init.toFloat() / Initial_time
        if (magicProgressCircle != null)
            magicProgressCircle!!.setSmoothPercent(radio)

    }

    /**
     * Each call schedules a single run one second later on the shared Timer. The chain continues
     * only because MyHandler calls this again after every message.
     */
    private fun startTime() {
        // Scheduling on a Timer that onCleared has cancelled would throw IllegalStateException, so
        // nothing is scheduled once the view model is cleared.
        if (isCleared) return
        timerTask_init = MyTimerTask_init()
        val timer = timer_init ?: Timer().also { timer_init = it }
        timer.schedule(timerTask_init, 1000)
    }

    inner class MyTimerTask_init : TimerTask() {
        override fun run() {
            // This runs on the Timer thread, so the text goes through the handler and the progress
            // ring through runOnUiThread.
            if (second_down_init > 0) {
                second_down_init--
                val message = handler_init?.obtainMessage() ?: Message()
                message.arg1 = second_down_init
                handler_init?.sendMessage(message)
                mFragment.requireActivity().runOnUiThread {
                    setProgress()
                }
            } else {
                // This is reached on the tick after the count hits 0. No further startTime call is
                // made here, so the chain stops.
                if (second_down_init == 0) {
                    UserUtils.setMqDeviceIsInitComplete(true)
                    mFragment.requireActivity().runOnUiThread {
                        mFragment.requireActivity().finish()
                        val context = mFragment.requireContext()
                        val intent = Intent()
                        intent.setClass(context, ParamsRatioActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    inner class MyHandler(activity: BloodSugarActivity, val tvCountDownTime: TextView) :
        Handler() {
        var weakReference: WeakReference<BloodSugarActivity>
        /**
         * Formats arg1 as zero-padded mm:ss, using the same rules as initView, then schedules the
         * next tick.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val min = msg.arg1 / 60
            val sec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Math.floorMod(msg.arg1, 60)
            } else {
                ((msg.arg1 / 60.0 - min) * 60.0 + 0.5).toInt()
            }
            if (min < 10) {
                if (sec < 10) {
                    tvCountDownTime.text = "0" + min + ":" + "0" + sec
                } else {
                    tvCountDownTime.text = "0" + min + ":" + sec
                }
            } else {
                if (sec < 10) {
                    tvCountDownTime.text = "" + min + ":" + "0" + sec
                } else {
                    tvCountDownTime.text = "" + min + ":" + sec
                }
            }
            startTime()
        }

        init {
            weakReference = WeakReference<BloodSugarActivity>(activity)
        }
    }


    override fun initData() {
    }

    /**
     * 取消计时任务并清除消息
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels the pending tick and the timer, and the cleared flag stops any late message from
        // scheduling another one.
        isCleared = true
        if (timerTask_init != null) timerTask_init!!.cancel()
        timer_init?.cancel()
        if (handler_init != null) {
            handler_init!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 开启后台血糖服务
     */
    private fun startBloodSugarServe() {
        if (!isServiceRunning(mFragment.requireContext(), MyServer::class.java.name)) {
            val intent = Intent(mFragment.requireContext(), MyServer::class.java)
            mFragment.requireContext().startService(intent)
        }
    }

    /**
     * ActivityManager lists at most 1000 running services and matches them by class name. On
     * Android 8.0 and later the list holds only the caller's own services.
     */
    private fun isServiceRunning(context: Context, className: String): Boolean {
        if (TextUtils.isEmpty(className)) return false
        val usm = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServiceInfos = usm.getRunningServices(1000)
        for (info in runningServiceInfos) {
            if (info.service.className == className) {
                return true
            }
        }
        return false
    }
}
