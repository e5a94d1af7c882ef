/*
 * Runs the final wear step screen: it counts down one minute before the user may finish, and
 * meanwhile loads a video for this step. initData starts the timer and collects the repository's
 * video list. Each item passes through CommonTransformHandler, and errors go to
 * CommonExceptionHandler. The countdown updates the button text each second, and when it ends it
 * arms the button to start MyServer and open BloodSugarActivity. onCleared cancels the timer.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.activity.bloodsugar.WearStep5Activity
import com.zt.sczs.home.databinding.ActivityWearStep5Binding
import com.zt.sczs.home.repository.WearStep5Repository
import com.zt.sczs.home.service.MyServer
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WearStep5ViewModel : BaseViewModel<WearStep5Repository, ActivityWearStep5Binding>() {

    /**
     * The cast throws if the lifecycle owner is not a WearStep5Activity, and because of lazy that
     * happens on first use, not at construction.
     */
    val mActivity by lazy {
        mLifecycleOwner as WearStep5Activity
    }

    val videoUrl = ImgUrlUtils.join("/profile/blood_sugar/video4.mp4")

    val imgUrl = ImgUrlUtils.join("/profile/blood_sugar/video4.mp4")

    override fun initView() {
        mTitle = "完成佩戴"
        mBinding.include.title = "完成佩戴"
    }

    override fun initData() {
        // The countdown starts before the request and runs whether or not the video loads or
        // fails.
        timer.start()
        viewModelScope.launch {
            mRepository.getBloodSugarWareVideos()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) { } }
                .onCompletion { }
                .collectLatest {
                    // the fourth video belongs to this step
                    if (!it.isNullOrEmpty() && it.size > 3) {
                        // download_url is joined onto the base by ImgUrlUtils, and the same URL
                        // serves as both the video source and the poster image.
                        val url = ImgUrlUtils.join(it[3].download_url)
                        mBinding.jzVideo.setUp(url, "")
                        GlideUtils.loadDefaultOptionsImage(mActivity, url, mBinding.jzVideo.posterImageView)
                    }
                }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling keeps onTick and onFinish from writing to the binding or starting screens
        // after the ViewModel is gone.
        timer.cancel()
    }

    //倒计时
    private val timer: MyTimerDownCounter by lazy {
        // This gives 60 000 ms in total, with a tick every 1 000 ms.
        MyTimerDownCounter(60 * 1000, 1000)
    }
    inner class MyTimerDownCounter(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            mBinding.tvComplete.text = "完成佩戴"
            mBinding.tvComplete.isClickable = true
            mBinding.tvComplete.background =
                mActivity.resources.getDrawable(R.drawable.shape_save_btn)

            // The click handler is attached only here, so finishing always needs the full
            // countdown.
            mBinding.tvComplete.singleClick {
                Intent(mActivity.applicationContext, MyServer::class.java).let {
                    mActivity.startService(it)
                }
                Intent().run {
                    setClass(mActivity, BloodSugarActivity::class.java)
                    mActivity.startActivity(this)
                }
            }
        }

        override fun onTick(time: Long) {
            // Integer division truncates, so 59 800 ms left shows as "59s".
            mBinding.tvComplete.text = "完成倒计时" + time / 1000 + "s"
        }

    }


}
