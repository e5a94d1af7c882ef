/*
 * Drives the data record screen: initView binds each record icon to an entry screen and each
 * record row to the shared event list screen, distinguished by "type" and "title" extras. getData
 * runs the repository's home summary flow, emits each result through CommonTransformHandler,
 * routes errors to CommonExceptionHandler, and writes the calibration, diet, medication, sport and
 * finger blood summaries into the binding. Both methods work through mBinding and the lazily cast
 * activity. initData does nothing, so the summary loads only when getData is called.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.bloodsugar.AddDietActivity
import com.zt.sczs.home.activity.bloodsugar.AddFingerBloodActivity
import com.zt.sczs.home.activity.bloodsugar.AddMedicalActivity
import com.zt.sczs.home.activity.bloodsugar.AddSportActivity
import com.zt.sczs.home.activity.bloodsugar.EventListActivity
import com.zt.sczs.home.activity.bloodsugar.EventRecordActivity
import com.zt.sczs.home.activity.bloodsugar.ParamsRatioActivity
import com.zt.sczs.home.databinding.ActivityEventRecordBinding
import com.zt.sczs.home.repository.EventRecordRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class EventRecordViewModel : BaseViewModel<EventRecordRepository, ActivityEventRecordBinding>() {

    /**
     * Lazy, so the cast runs on first click or load rather than at construction; it throws
     * ClassCastException if the lifecycle owner is not an EventRecordActivity.
     */
    private val mActivity by lazy {
        mLifecycleOwner as EventRecordActivity
    }

    override fun initView() {
        mTitle = "数据记录"
        mBinding.include.setTitle("数据记录")
        //血糖值校准参数计算
        mBinding.ivCbRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, ParamsRatioActivity::class.java)
                // The calibration screen receives the Int extra "type" = 1; the list rows below
                // pass String "type" values instead.
                putExtra("type", 1)
            })
        }
        //饮食记录
        mBinding.ivDietRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, AddDietActivity::class.java)
            })
        }
        //药品记录
        mBinding.ivDrugRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, AddMedicalActivity::class.java)
            })
        }
        //运动记录
        mBinding.ivSportRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, AddSportActivity::class.java)
            })
        }
        //指尖血记录
        mBinding.ivBloodRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, AddFingerBloodActivity::class.java)
            })
        }

        //饮食记录
        mBinding.llDietRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, EventListActivity::class.java)
                // The four rows open the same EventListActivity, which is told what to show by
                // "type" (DIET, MEDICAL, SPORT or FINGER_BLOOD) and what to title itself by
                // "title".
                putExtra("type", "DIET")
                putExtra("title", "饮食记录")
            })
        }

        // 药品记录
        mBinding.llDrugRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, EventListActivity::class.java)
                putExtra("type", "MEDICAL")
                putExtra("title", "用药记录")
            })
        }

        //运动记录
        mBinding.llSportRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, EventListActivity::class.java)
                putExtra("type", "SPORT")
                putExtra("title", "运动记录")
            })
        }

        //指尖血记录
        mBinding.llBloodRecord.singleClick {
            mActivity.startActivity(Intent().apply {
                setClass(mActivity, EventListActivity::class.java)
                putExtra("type", "FINGER_BLOOD")
                putExtra("title", "指尖血记录")
            })
        }
    }

    override fun initData() {
    }

    fun getData() {
        // Launched in viewModelScope, so the request and its collection are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            mRepository
                .selectEventRecordHomeData()
                .onStart { }
                .transform {
                    // Each value from the repository is passed to CommonTransformHandler and its
                    // return value is what collectLatest receives.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // An upstream failure is handed to the shared handler with loadState and the
                    // activity; the flow then completes without emitting, so the views keep their
                    // previous text.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {

                    }
                }
                .onCompletion {

                }
                .collectLatest {
                    //血糖值校准参数计算
                    it.device?.let {
                        // Each section updates only when its object is non-null; a missing section
                        // leaves its views unchanged.
                        mBinding.tvCbCount.text = "共校准了${it.count_num}次"
                        it.update_time?.also {
                            mBinding.tvCbTime.text = "最后校准:${it}"
                        }
                        // The unit label is made visible only alongside a reference value and is
                        // never hidden here, so it stays visible on later loads even if the value
                        // is absent.
                        it.reference_value?.also {
                            mBinding.tvCbValue.text = it
                            mBinding.tvCbUnit.visibility = View.VISIBLE
                        }
                    }
                    //饮食记录
                    it.diet?.let {
                        mBinding.tvDietCount.text = "${it.diet_num}"
                    }
                    //药品记录
                    it.medical?.let {
                        mBinding.tvMedicalCount.text = "${it.medical_num}"
                    }
                    //运动记录
                    it.sport?.let {
                        mBinding.tvSportCount.text = "${it.sport_num}"
                    }
                    //指尖血记录
                    it.finger?.let {
                        // Date and value are assigned as given, with no formatting or unit added.
                        mBinding.tvFigerTime.text = it.record_date
                        mBinding.tvFigerValue.text = it.finger_num
                    }
                }
        }
    }
}
