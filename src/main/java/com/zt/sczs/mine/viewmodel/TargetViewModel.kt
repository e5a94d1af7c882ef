/*
 * Lets the user pick and save either a daily step target or a sleep-duration target on a wheel,
 * with the intent's "title" extra choosing the mode. initView fills datas with the wheel options
 * and puts a suggested default into switchBean. initData then loads the stored switch settings and
 * moves the wheel to the saved entry. Wheel selections write into switchBean, and the save button
 * sends it through updateSwitch, caches the target locally, broadcasts a refresh and finishes the
 * activity.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.TargetActivity
import com.zt.sczs.mine.databinding.ActivityTargetBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class TargetViewModel : BaseViewModel<CommonRepository, ActivityTargetBinding>() {

    /**
     * Resolved on first use rather than at construction, by casting the lifecycle owner.
     */
    private val mActivity: TargetActivity by lazy { mLifecycleOwner as TargetActivity }

    override fun initView() {
        // A missing extra becomes the string "null", so neither mode matches and the wheel stays
        // empty.
        title = mActivity.intent.getStringExtra("title").toString()
        mTitle = title
        mBinding.include.setTitle(title)
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))

        // The suggested default stays in switchBean unless initData brings back a stored value or
        // the user turns the wheel.
        if(title == "运动目标"){
            switchBean.movementTargetNum = 9000f
            mBinding.tvDesc.text = "根据您的个人数据，我们建议您一天运动目标为${switchBean.movementTargetNum!!.toInt()}步"
        }else if(title == "睡眠目标"){
            switchBean.sleepTargetNum = 8.0f
            mBinding.tvDesc.text = "根据您的个人数据，我们建议您的睡眠时长为${switchBean.sleepTargetNum}小时"
        }

        if(title == "运动目标"){
            // Entries run from "1000" to "65000" as plain integer strings, so initData can match
            // them with movementTargetNum.toInt().toString().
            for(i in 1..65){
                datas.add((i * 1000).toString())
            }
        }else if(title == "睡眠目标"){
            // 5.0 to 15.0 hours in half-hour steps
            var i = 5
            // For i = 5 this adds "5.0" and "5.5"; for i = 15 it adds only "15.0", giving 21
            // entries from 5.0 to 15.0.
            while (i < 16){
                datas.add(charValueSet("${i}"))
                if(i < 15){
                    datas.add(charValueSet((i + 0.5).toString()))
                }
                i++
            }
        }

        mBinding.wheelview.setAdapter(ArrayWheelAdapter(datas))
        mBinding.wheelview.setCyclic(false)
        // The listener receives the selected position, which indexes datas directly.
        mBinding.wheelview.setOnItemSelectedListener(OnItemSelectedListener {
            if(title == "运动目标"){
                switchBean.movementTargetNum = datas[it].toFloat()
            } else if(title == "睡眠目标"){
                switchBean.sleepTargetNum = datas[it].toFloat()
            }
        })

        mBinding.tvSave.singleClick {
            viewModelScope.launch {
                mRepository.updateSwitch(switchBean)
                    .onStart { }
                    .transform { emit(CommonTransformHandler(it)) }
                    .catch { e -> CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) { } }
                    .onCompletion { }
                    .collectLatest {
                        ToastUtils.showShort("设置成功", mActivity)
                        if(title == "运动目标"){
                            // The step target is cached as an Int, the sleep target as a Float.
                            switchBean.movementTargetNum?.let { UserUtils.saveTargetFooter(it.toInt()) }
                        }else if(title == "睡眠目标"){
                            switchBean.sleepTargetNum?.let { UserUtils.saveTargetSleepTime(it) }
                        }
                        // Sent only after a successful update, just before the screen closes.
                        val intent = Intent("action_refresh_sleep_step")
                        mActivity.sendBroadcast(intent)
                        mActivity.finish()
                    }
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.getSwitchStatus()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { e -> CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity) { } }
                .onCompletion {  }
                .collectLatest {
                    it?.let {
                        if(title == "运动目标"){
                            switchBean.movementTargetNum = it.movementTargetNum
                            // A stored 9000.0 becomes "9000", the same form the wheel entries use.
                            val i = datas.indexOf(it.movementTargetNum?.toInt().toString())
                            mBinding.wheelview.setCurrentItem(i)
                        } else if(title == "睡眠目标"){
                            switchBean.sleepTargetNum = it.sleepTargetNum
                            // Float.toString gives "8.0" or "7.5", matching the entries built by
                            // charValueSet.
                            val i = datas.indexOf(it.sleepTargetNum.toString())
                            mBinding.wheelview.setCurrentItem(i)
                        }
                    }
                }
        }
    }

    /**
     * Appends ".0" to whole-hour strings: "5" becomes "5.0" and "12" becomes "12.0", while "5.5"
     * is three characters long and stays unchanged.
     */
    private fun charValueSet(s: String): String {
        return if(s.length <= 2){
            "$s.0"
        }else{
            s
        }
    }
    /**
     * Filled once in initView and read by the wheel listener and by initData.
     */
    val datas = arrayListOf<String>()
    var title: String = ""
    var switchBean = SwitchBean()
}
