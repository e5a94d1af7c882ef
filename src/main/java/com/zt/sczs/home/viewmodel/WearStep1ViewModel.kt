/*
 * Drives the first wear-guide screen: initView sets the title, the video image fill mode and a
 * Next button that opens WearStep2Activity, while initData fetches the blood-sugar wear videos
 * from the repository in viewModelScope. Each emitted result passes through
 * CommonTransformHandler, errors go to CommonExceptionHandler, and the first video's URL is loaded
 * into the player and its poster image.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.jzvd.Jzvd
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.home.activity.bloodsugar.WearStep1Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep2Activity
import com.zt.sczs.home.databinding.ActivityWearStep1Binding
import com.zt.sczs.home.repository.WearStep1Repository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WearStep1ViewModel : BaseViewModel<WearStep1Repository, ActivityWearStep1Binding>() {
    /**
     * Lazy, so the cast runs on first use; if the lifecycle owner is any other type, it throws
     * ClassCastException.
     */
    private val mActivity: WearStep1Activity by lazy { mLifecycleOwner as WearStep1Activity }

    var videoUrl = ImgUrlUtils.join("/profile/blood_sugar/video1.mp4")
    val imgUrl = ImgUrlUtils.join("/profile/blood_sugar/video1.mp4")

    override fun initView() {
        mTitle = "正确选择佩戴位置"
        mBinding.include.setTitle("正确选择佩戴位置")

        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)

        mBinding.tvNext.singleClick {
            mActivity.startActivity(Intent().apply { setClass(mActivity, WearStep2Activity::class.java) })
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getBloodSugarWareVideos().onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {}
            }.onCompletion {}.collectLatest {
                // Only the first entry is used; a null or empty result leaves the player
                // untouched.
                if (!it.isNullOrEmpty()){
                    // This local shadows the videoUrl property, which keeps its default joined
                    // path.
                    val videoUrl = ImgUrlUtils.join(it[0].download_url)
                    mBinding.jzVideo.setUp(videoUrl, "")
                    GlideUtils.loadDefaultOptionsImage(mActivity, videoUrl, mBinding.jzVideo.posterImageView)
                }
            }
        }
    }
}
