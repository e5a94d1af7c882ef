/*
 * Drives the step where the user enters three transmitter-number fields and watches a wearing
 * video. `initView` wires the three inputs so focus moves forward as each one gets text.
 * `position` is the shared index of the current input: the text watchers and focus listeners set
 * it, and `backPreEditText` reads it. The Next button joins the fields and, inside the callback
 * given to `SystemTools.checkBluetooth`, opens `WearStep3Activity` with the joined number.
 * `initData` loads the video list and sets up the player from its second entry.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.home.activity.bloodsugar.WearStep2Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep3Activity
import com.zt.sczs.home.databinding.ActivityWearStep2Binding
import com.zt.sczs.home.repository.WearStep2Repository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WearStep2ViewModel : BaseViewModel<WearStep2Repository, ActivityWearStep2Binding>() {
    /**
     * The cast runs on first access, so `mLifecycleOwner` must be a `WearStep2Activity` by then or
     * it throws.
     */
    private val mActivity: WearStep2Activity by lazy { mLifecycleOwner as WearStep2Activity }
    val videoUrl = ImgUrlUtils.join("/profile/blood_sugar/video2.mp4")
    val imgUrl = ImgUrlUtils.join("/profile/blood_sugar/video2.mp4")

    /**
     * Index into `editInputs` of the field being edited.
     */
    var position = 0
    private var editInputs = arrayOf<EditText>()
    override fun initView() {
        mTitle = "发射器与传感器扣合"
        mBinding.include.setTitle("发射器与传感器扣合")
        // Array order sets the focus-forward order and the order the digits are joined.
        editInputs = arrayOf(mBinding.edInput1, mBinding.edInput2, mBinding.edInput3)
        for (i in editInputs.indices) {
            // Move focus to the next input once the current one has content
            editInputs[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Blank text, such as after `backPreEditText` clears a field, does not
                        // move focus. The last field has no next field, so it never advances.
                        if (it.isNotBlank() && i != editInputs.size - 1) {
                            position = i + 1
                            editInputs[i + 1].requestFocus()
                        }
                    }
                }
            })
            // Keeps `position` in step when the user taps a field directly.
            editInputs[i].setOnFocusChangeListener { _, hasFocus -> if (hasFocus) position = i }
        }
        mBinding.tvNext.singleClick {
            val str1 = mBinding.edInput1.text.toString().trim()
            val str2 = mBinding.edInput2.text.toString().trim()
            val str3 = mBinding.edInput3.text.toString().trim()
            if (!str1.isEmpty() && !str2.isEmpty() && !str3.isEmpty()) {
                // For example, fields "4", "0", "7" give "407", sent as the "data" extra.
                val number = str1 + str2 + str3
                SystemTools.checkBluetooth(mActivity) {
                    val intent = Intent()
                    intent.setClass(mActivity, WearStep3Activity::class.java)
                    intent.putExtra("data", number)
                    mActivity.startActivity(intent)
                }
            } else ToastUtils.showShort("请输入发射器编号的后3位数字", mActivity)
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getBloodSugarWareVideos()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .onCompletion { }
                .collectLatest {
                    // The list needs at least two entries, because only index 1 is used.
                    if (!it.isNullOrEmpty() && it.size > 1) {
                        val videoUrl = ImgUrlUtils.join(it[1].download_url)
                        // This local `videoUrl` shadows the property of the same name. The same
                        // URL is passed to Glide for the poster image.
                        mBinding.jzVideo.setUp(videoUrl, "")
                        mActivity.let { act ->
                            GlideUtils.loadDefaultOptionsImage(
                                act,
                                videoUrl,
                                mBinding.jzVideo.posterImageView
                            )
                        }
                    }
                }
        }

    }

    /**
     * Clears the current field, then steps `position` back.
     */
    fun backPreEditText() {
        editInputs[position].setText(null)
        // From the last field (index 2), `position` becomes 1 without a focus call.
        if (position == editInputs.size - 1) position--
        else if (position in 1..<editInputs.size - 1) {
            // From the middle field, focus is requested on the field just cleared, and then
            // `position` drops to 0. From field 0, the field is cleared, refocused, and `position`
            // stays 0.
            editInputs[position].requestFocus()
            position--
        } else if (position == 0) editInputs[position].requestFocus()
    }
}
