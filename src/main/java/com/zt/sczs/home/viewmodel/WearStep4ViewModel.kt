/*
 * Drives the blood-sugar sensor wearing step that uses the needle aid. initView sets the title,
 * hides the back arrow and sends the next button to WearStep5Activity. initData requests the video
 * list from the repository and passes each result through CommonTransformHandler. Failures go to
 * CommonExceptionHandler. A usable list puts its third video into the player, and the same URL
 * feeds the poster image.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.home.activity.bloodsugar.WearStep4Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep5Activity
import com.zt.sczs.home.databinding.ActivityWearStep4Binding
import com.zt.sczs.home.repository.WearStep4Repository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WearStep4ViewModel : BaseViewModel<WearStep4Repository, ActivityWearStep4Binding>() {
    private val mActivity by lazy {
        // The cast runs on first access, so this owner must be a WearStep4Activity or that access
        // throws.
        mLifecycleOwner as WearStep4Activity
    }

    val videoUrl = ImgUrlUtils.join("/profile/blood_sugar/video3.mp4")
    val imgUrl = ImgUrlUtils.join("/profile/blood_sugar/video3.mp4")

    override fun initView() {
        mTitle = "使用助针器"
        mBinding.include.setTitle("使用助针器")
        mBinding.include.leftBack.visibility = View.GONE;

            mBinding.tvNext.singleClick {
                val context: Context = mActivity
                val intent = Intent()
                // An explicit intent launched from the activity context, so no new-task flag is
                // needed.
                intent.setClass(context, WearStep5Activity::class.java)
                context.startActivity(intent)
            }

    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getBloodSugarWareVideos()
                .onStart {
                }.transform {
                    // What collectLatest receives is the output of CommonTransformHandler, treated
                    // below as a nullable list.
                    emit(CommonTransformHandler(it))
                }.catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity) {
                    }
                }.onCompletion {
                }.collectLatest {
                    // A null or empty list leaves the player unset, and no message is shown.
                    if (!it.isNullOrEmpty()) {
                        // The third video in the list belongs to this step
                        if (it.size > 2) {
                            // Index 2 needs at least three entries. A list of size 2 passes the
                            // empty check but sets up nothing.
                            val url = ImgUrlUtils.join(it[2].download_url)
                            mBinding.jzVideo.setUp(url, "")
                            val poster = mBinding.jzVideo.posterImageView
                            // The poster loads from the video URL itself, not from a separate
                            // image address.
                            GlideUtils.loadDefaultOptionsImage(mActivity, url, poster);
                        }


                    }
                }
        }
    }
}
