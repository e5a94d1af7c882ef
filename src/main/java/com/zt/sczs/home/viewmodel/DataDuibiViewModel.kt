/*
 * Builds a before-and-after comparison of two fat-scale measurements for the current user.
 * initView fills the header with the user's avatar and name. initData reads the "ids" intent extra
 * and fetches the comparison from the repository. It unwraps the response through
 * CommonTransformHandler and sends failures to CommonExceptionHandler. It then fills the day,
 * weight and fat-rate difference views and builds two MeasureBean lists, which initRecycleView
 * puts into the left and right RecyclerViews.
 */
package com.zt.sczs.home.viewmodel

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.ImgUrlUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.utils.glide.GlideUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.DataDuibiActivity
import com.zt.sczs.home.adapter.ZibiaoAdapter
import com.zt.sczs.home.databinding.ActivityDataDuibiBinding
import com.zt.sczs.home.repository.DataDuibiRepository
import com.obvolin.common.viewmodel.BaseViewModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class DataDuibiViewModel : BaseViewModel<DataDuibiRepository, ActivityDataDuibiBinding>() {

    /**
     * Resolved on first use by casting the lifecycle owner, so it throws ClassCastException if
     * this view model is bound to any other activity.
     */
    private val mActivity: DataDuibiActivity by lazy { mLifecycleOwner as DataDuibiActivity }

    override fun initView() {
        mTitle = "数据对比"

        mBinding.include.setTitle("数据对比")
        val currentAvatarUrl = UserUtils.getCurrentUserAvatar()
        // The stored avatar path is joined into a full URL and loaded as a circle, with the
        // default mipmap shown as the placeholder drawable.
        GlideUtils.loadCircleImage(mActivity, ImgUrlUtils.join(currentAvatarUrl), mActivity.resources.getDrawable(com.zt.sczs.commonview.R.mipmap.img_defalut), mBinding.ivAvatar)
        val currentUsername = UserUtils.getCurrentUserUsername()
        mBinding.tvName.text = currentUsername
    }

    override fun initData() {
        // A null extra ends the coroutine at the next line before any request is made, so the
        // comparison views keep their layout defaults.
        val stringExtra = mActivity.intent.getStringExtra("ids")
        viewModelScope.launch {
            stringExtra ?: return@launch
            mRepository.fatScaleDuibi(stringExtra)
                .onStart { }
                .transform<HttpResponse<List<FatScaleBean>>, List<FatScaleBean>> {
                    // Each HttpResponse is passed through CommonTransformHandler, and the list it
                    // returns is what the collector below receives.
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    // Errors raised upstream, including in the transform, go to the shared handler
                    // together with loadState and the activity; the empty lambda adds no
                    // screen-specific action, and the collector does not run.
                    CommonExceptionHandler.handler(it, loadState, mActivity) {
                    }
                }
                .onCompletion { }
                .collectLatest {
                    // Fewer than two records leaves the screen unfilled; records past index 1 are
                    // ignored.
                    if (it.isEmpty() || it.size < 2) return@collectLatest

                    // Index 0 is treated as the later measurement and index 1 as the earlier one,
                    // so the displayed signs depend on the order of the server's list.
                    val afterBean = it[0]
                    val beforeBean = it[1]

                    //计算天数差
                    val beforeDate = beforeBean.createTime?.let { time -> SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss") }//数据最晚的那个之前的那个
                    val afterDate = afterBean.createTime?.let { time -> SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss") }
                    // Both createTime strings are parsed with the "yyyy-MM-dd HH:mm:ss" pattern; a
                    // missing createTime passes null into differentDays.
                    mBinding.tvDay.text = SystemUtils.differentDays(beforeDate, afterDate).toString()
                    //计算体重差
                    val b1 = BigDecimal.valueOf(afterBean.weight ?: 0.0)
                    // BigDecimal.valueOf works from the double's shortest decimal text, so 0.3
                    // minus 0.1 gives 0.2 here instead of the 0.19999999999999998 that plain
                    // double subtraction gives. A null weight counts as 0.
                    val b2 = BigDecimal.valueOf(beforeBean.weight ?: 0.0)
                    val dataOfWeight = b1.subtract(b2).toDouble()
                    // Only a positive difference reads as a gain, so an unchanged weight is
                    // labelled 减重. Example: after 68.5 and before 70.0 give -1.5, so the title is
                    // 减重.
                    if (dataOfWeight > 0)
                        mBinding.tvWeightTitle.text = "增重"
                    else
                        mBinding.tvWeightTitle.text = "减重"
                    // The sign is stripped so that only the size of the change is shown: -1.5 is
                    // displayed as "1.5".
                    mBinding.tvWeight.text = dataOfWeight.toString().replace("-", "")
                    //计算体脂差
                    if (beforeBean.fatRate == null || beforeBean.fatRate == 0.0 || afterBean.fatRate == null || afterBean.fatRate == 0.0) {
                        mBinding.tvFatTitle.visibility = View.GONE
                        mBinding.llFatView.visibility = View.GONE
                    } else {
                        val fb1 = BigDecimal.valueOf(afterBean.fatRate ?: 0.0)
                        val fb2 = BigDecimal.valueOf(beforeBean.fatRate ?: 0.0)
                        val dataOfFatRate = fb1.subtract(fb2).toDouble()
                        if (dataOfFatRate > 0)
                            mBinding.tvFatTitle.text = "增脂"
                        else
                            mBinding.tvFatTitle.text = "减脂"
                        // Same sign handling as weight: after 24.0 and before 25.2 give -1.2, so
                        // the title is 减脂 and the text is "1.2".
                        mBinding.tvFat.text = dataOfFatRate.toString().replace("-", "")
                    }
                    //计算指标差
                    mBinding.tvBefore.text =
                        beforeBean.createTime?.let { time -> SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss") }?.let { date -> SystemTools.getFormat(date, "MM月dd日 HH:mm") }
                    // Both timestamps are reparsed and reformatted to "MM月dd日 HH:mm"; a missing
                    // createTime makes the assigned text null.
                    mBinding.tvAfter.text =
                        afterBean.createTime?.let { time -> SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss") }?.let { date -> SystemTools.getFormat(date, "MM月dd日 HH:mm") }

                    // endData collects the earlier record (beforeBean) in a fixed order of
                    // fourteen metrics, each with status 0. A metric is added only if its value is
                    // above zero, so null or zero values are skipped.
                    val endData: MutableList<MeasureBean> = ArrayList()
                    if ((beforeBean.weight ?: 0.0) > 0) {
                        endData.add(MeasureBean("体重", beforeBean.weight.toString() + "kg", "weight", 0))
                    }
                    if ((beforeBean.bmi ?: 0.0) > 0) {
                        endData.add(MeasureBean("BMI", beforeBean.bmi.toString(), "bmi", 0))
                    }
                    if ((beforeBean.fatRate ?: 0.0) > 0) {
                        endData.add(MeasureBean("体脂率", beforeBean.fatRate.toString() + "%", "fatRate", 0))
                    }
                    if ((beforeBean.fatMass ?: 0.0) > 0) {
                        endData.add(MeasureBean("脂肪量", beforeBean.fatMass.toString() + "kg", "fatMass", 0))
                    }
                    if ((beforeBean.subFat ?: 0.0) > 0) {
                        endData.add(MeasureBean("皮下脂肪", beforeBean.subFat.toString() + "kg", "subFat", 0))
                    }
                    // The visceral fat level, bmr and bodyAge are Int fields, so they are compared
                    // with an Int zero, unlike the Double metrics.
                    if ((beforeBean.visceralFatLevel ?: 0) > 0) {
                        endData.add(MeasureBean("内脏脂肪等级", beforeBean.visceralFatLevel.toString(), "visceralFatLevel", 0))
                    }
                    if ((beforeBean.bodyWater ?: 0.0) > 0) {
                        endData.add(MeasureBean("体水分", beforeBean.bodyWater.toString() + "%", "bodyWater", 0))
                    }
                    if ((beforeBean.skeMuscleRate ?: 0.0) > 0) {
                        endData.add(MeasureBean("骨骼肌率", beforeBean.skeMuscleRate.toString() + "%", "skeMuscleRate", 0))
                    }
                    if ((beforeBean.skeWeight ?: 0.0) > 0) {
                        endData.add(MeasureBean("骨量", beforeBean.skeWeight.toString() + "kg", "skeWeight", 0))
                    }
                    if ((beforeBean.bmr ?: 0) > 0) {
                        endData.add(MeasureBean("基础代谢", beforeBean.bmr.toString() + "kcal", "bmr", 0))
                    }
                    if ((beforeBean.protein ?: 0.0) > 0) {
                        endData.add(MeasureBean("蛋白质", beforeBean.protein.toString() + "%", "protein", 0))
                    }
                    if ((beforeBean.muscleMass ?: 0.0) > 0) {
                        endData.add(MeasureBean("肌肉量", beforeBean.muscleMass.toString() + "kg", "muscleMass", 0))
                    }
                    if ((beforeBean.bodyAge ?: 0) > 0) {
                        endData.add(MeasureBean("身体年龄", beforeBean.bodyAge.toString() + "岁", "bodyAge", 0))
                    }
                    if ((beforeBean.ci ?: 0.0) > 0) {
                        endData.add(MeasureBean("心脏指数", beforeBean.ci.toString() + "L/min/m^2", "ci", 0))
                    }

                    // beforeData collects the later record (afterBean). Each row's status is
                    // getStatus of later minus earlier, with a missing earlier value counted as 0,
                    // so that metric reads as risen. Example: a BMI of 22.1 after and 22.5 before
                    // gives -0.4, which is status 0. The two lists are filtered independently, so
                    // row i of one list need not be the same metric as row i of the other.
                    val beforeData: MutableList<MeasureBean> = ArrayList()
                    if ((afterBean.weight ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("体重", afterBean.weight.toString() + "kg", "weight", getStatus((afterBean.weight
                            ?: 0.0) - (beforeBean.weight ?: 0.0))))
                    }
                    if ((afterBean.bmi ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("BMI", afterBean.bmi.toString(), "bmi", getStatus((afterBean.bmi
                            ?: 0.0) - (beforeBean.bmi ?: 0.0))))
                    }
                    if ((afterBean.fatRate ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("体脂率", afterBean.fatRate.toString() + "%", "fatRate", getStatus((afterBean.fatRate
                            ?: 0.0) - (beforeBean.fatRate ?: 0.0))))
                    }
                    if ((afterBean.fatMass ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("脂肪量", afterBean.fatMass.toString() + "kg", "fatMass", getStatus((afterBean.fatMass
                            ?: 0.0) - (beforeBean.fatMass ?: 0.0))))
                    }
                    if ((afterBean.subFat ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("皮下脂肪", afterBean.subFat.toString() + "kg", "subFat", getStatus((afterBean.subFat
                            ?: 0.0) - (beforeBean.subFat ?: 0.0))))
                    }
                    if ((afterBean.visceralFatLevel ?: 0) > 0) {
                        // The Int difference is converted to Double because getStatus takes only a
                        // Double; bmr and bodyAge below are handled the same way.
                        beforeData.add(MeasureBean("内脏脂肪等级", afterBean.visceralFatLevel.toString(), "visceralFatLevel", getStatus(((afterBean.visceralFatLevel
                            ?: 0) - (beforeBean.visceralFatLevel
                            ?: 0)).toDouble())))
                    }
                    if ((afterBean.bodyWater ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("体水分", afterBean.bodyWater.toString() + "%", "bodyWater", getStatus((afterBean.bodyWater
                            ?: 0.0) - (beforeBean.bodyWater ?: 0.0))))
                    }
                    if ((afterBean.skeMuscleRate ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("骨骼肌率", afterBean.skeMuscleRate.toString() + "%", "skeMuscleRate", getStatus((afterBean.skeMuscleRate
                            ?: 0.0) - (beforeBean.skeMuscleRate ?: 0.0))))
                    }
                    if ((afterBean.skeWeight ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("骨量", afterBean.skeWeight.toString() + "kg", "skeWeight", getStatus((afterBean.skeWeight
                            ?: 0.0) - (beforeBean.skeWeight ?: 0.0))))
                    }
                    if ((afterBean.bmr ?: 0) > 0) {
                        beforeData.add(MeasureBean("基础代谢", afterBean.bmr.toString() + "kcal", "bmr", getStatus(((afterBean.bmr
                            ?: 0) - (beforeBean.bmr ?: 0)).toDouble())))
                    }
                    if ((afterBean.protein ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("蛋白质", afterBean.protein.toString() + "%", "protein", getStatus((afterBean.protein
                            ?: 0.0) - (beforeBean.protein ?: 0.0))))
                    }
                    if ((afterBean.muscleMass ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("肌肉量", afterBean.muscleMass.toString() + "kg", "muscleMass", getStatus((afterBean.muscleMass
                            ?: 0.0) - (beforeBean.muscleMass ?: 0.0))))
                    }
                    if ((afterBean.bodyAge ?: 0) > 0) {
                        beforeData.add(MeasureBean("身体年龄", afterBean.bodyAge.toString() + "岁", "bodyAge", getStatus(((afterBean.bodyAge
                            ?: 0) - (beforeBean.bodyAge ?: 0)).toDouble())))
                    }
                    if ((afterBean.ci ?: 0.0) > 0) {
                        beforeData.add(MeasureBean("心脏指数", afterBean.ci.toString() + "L/min/m^2", "ci", getStatus((afterBean.ci
                            ?: 0.0) - (beforeBean.ci ?: 0.0))))
                    }
                    // Without a fat rate on both records, only the first two rows of each list are
                    // kept. These are weight and BMI when both are present. Otherwise the full
                    // lists are used as they are.
                    var end: MutableList<MeasureBean> = ArrayList()
                    var before: MutableList<MeasureBean> = ArrayList()
                    if (beforeBean.fatRate == null || beforeBean.fatRate == 0.0 || afterBean.fatRate == null || afterBean.fatRate == 0.0) {
                        if (endData.size > 0) {
                            end.add(endData[0])
                        }
                        if (endData.size > 1) {
                            end.add(endData[1])
                        }
                        if (beforeData.size > 0) {
                            before.add(beforeData[0])
                        }
                        if (beforeData.size > 1) {
                            before.add(beforeData[1])
                        }
                    } else {
                        end = endData
                        before = beforeData
                    }
                    // The earlier record's rows go to the left list and the later record's rows go
                    // to the right list.
                    initRecycleView(end, before)
                }
        }
    }

    /**
     * Maps a signed difference to 0 for a fall, 1 for no change and 2 for a rise. Equality is
     * exact double comparison, so any nonzero remainder counts as a change.
     */
    private fun getStatus(status: Double): Int = when {
        status < 0 -> 0//降低
        status == 0.0 -> 1//没变化
        else -> 2//升高
    }

    /**
     * Sets up both lists identically apart from the data and the boolean passed to ZibiaoAdapter:
     * false on the left and true on the right. The rows are copied into new mutable lists with
     * toMutableList before they are handed to each adapter.
     */
    private fun initRecycleView(leftDatas: List<MeasureBean>, rightDatas: List<MeasureBean>) {
        mBinding.leftRecycle.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // Each list gets a ListItemDivider built from a dp2px conversion of 0 and the white colour
        // resource; the right list below gets the same divider.
        mBinding.leftRecycle.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(0f, mActivity), mActivity.resources.getColor(R.color.white)))
        mBinding.leftRecycle.adapter = ZibiaoAdapter(leftDatas.toMutableList(), false)

        mBinding.rightRecycle.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rightRecycle.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(0f, mActivity), mActivity.resources.getColor(R.color.white)))
        mBinding.rightRecycle.adapter = ZibiaoAdapter(rightDatas.toMutableList(), true)
    }
}
