/*
 * Fills the health-records screen from a MineArchivesBean, then loads the blood-type and
 * medical-history dictionaries and, when needed, the doctor list. invoke stores the bean on the
 * view model and writes name, sex icons, height, weight and birthday into
 * ActivityHealthrecordsBinding. It then collects three repository flows in turn, each suspending
 * until it finishes. A failure in one flow is passed to CommonExceptionHandler with the view
 * model's loadState, and the next step still runs.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.databinding.ActivityHealthrecordsBinding
import com.obvolin.common.common.utils.isEmpty
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * 回显档案数据，并加载血型、病史字典和医生列表
 */
internal class ArchivesBeanHandler(private val viewModel: HealthRecordsViewModel) {
    suspend operator fun invoke(bean: MineArchivesBean) {
         // Stored first, because the doctor branch below reads healthOfficer back through
         // viewModel.mineArchivesBean rather than from the parameter.
         viewModel.mineArchivesBean = bean
         // A null or non-numeric userId becomes 0; for example "42" gives 42 and "abc" gives 0.
         UserUtils.setCurrentUserId(bean.userId?.toIntOrNull() ?: 0)

         if (!isEmpty(bean.userName)) {
            (viewModel.mBinding as ActivityHealthrecordsBinding).etUsername.setText(
               bean.userName
            )
            // Puts the cursor after the last character; a name of length 2 places it at index 2.
            bean.userName?.let { (viewModel.mBinding as ActivityHealthrecordsBinding).etUsername.setSelection(it.length) }
         }

         // Only the exact string "0" gives tvMan the icon_yun_pre drawable. Any other value,
         // including null, gives it to tvWoman instead.
         if (bean.sex == "0") {
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvMan.setCompoundDrawablesWithIntrinsicBounds(
               null,
               null,
               viewModel.mActivity.resources.getDrawable(R.mipmap.icon_yun_pre),
               null
            )
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvWoman.setCompoundDrawablesWithIntrinsicBounds(
               null,
               null,
               viewModel.mActivity.resources.getDrawable(R.mipmap.icon_yun_nor),
               null
            )
         } else {
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvMan.setCompoundDrawablesWithIntrinsicBounds(
               null,
               null,
               viewModel.mActivity.resources.getDrawable(R.mipmap.icon_yun_nor),
               null
            )
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvWoman.setCompoundDrawablesWithIntrinsicBounds(
               null,
               null,
               viewModel.mActivity.resources.getDrawable(R.mipmap.icon_yun_pre),
               null
            )
         }

         if (!isEmpty(bean.height)) {
            // The parsed value is kept on the view model as well as being shown; for example "175"
            // sets mHeight to 175f and the label to "175cm".
            viewModel.mHeight = bean.height?.toFloat() ?: 0f
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvHeight.text = "${bean.height}cm"
         }
         if (!isEmpty(bean.weight)) {
            // Same pattern as height; for example "60" sets mWeight to 60f and the label to
            // "60kg".
            viewModel.mWeight = bean.weight?.toFloat() ?: 0f
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvWeight.text = "${bean.weight}kg"
         }

         if (!isEmpty(bean.birthday)) {
            (viewModel.mBinding as ActivityHealthrecordsBinding).tvBirth.text = bean.birthday
         }

         // collectLatest suspends until this flow completes, so the medical-history request only
         // starts after blood types are handled.
         viewModel.mRepository.getDictByType("busi_blood_type")
            .onStart { }
            .transform {
               // A response whose data is null emits nothing, so bindBloodTypes is not called for
               // it.
               it.data?.let { data -> emit(data) }
            }.catch {
               // catch handles the error inside the flow, so invoke carries on to the next request
               // instead of throwing.
               CommonExceptionHandler.handler(
                  e = it,
                  livedata = viewModel.loadState,
                  context = viewModel.mActivity,
                  callBack = {})
            }
            .onCompletion {
            }
            .collectLatest {
               // The bean goes in alongside the dictionary list so the binding can use the
               // archive's own values.
               viewModel.bindBloodTypes(it, bean)
            }

         viewModel.mRepository.getDictByType("busi_medical_history")
            .onStart { }
            .transform {
               it.data?.let { data -> emit(data) }
            }.catch {
               CommonExceptionHandler.handler(
                  e = it,
                  livedata = viewModel.loadState,
                  context = viewModel.mActivity,
                  callBack = {})
            }
            .onCompletion {
            }
            .collectLatest {
               // A new MedicalHistoryApplier is built for each emitted list, holding this bean and
               // the view model.
               MedicalHistoryApplier(bean, viewModel)(it)
            }

         //签约家庭医生 如果有就显示 没有就自己请求
         if (viewModel.mineArchivesBean.healthOfficer == null || viewModel.mineArchivesBean.healthOfficer?.isEmpty() == true) {
            // The doctor list is only requested when the archive has no health officers.
            viewModel.mRepository.doctors(
               1, 10000
            ).transform {
               it.data?.let { data -> emit(data) }
            }.catch {
               CommonExceptionHandler.handler(
                  e = it,
                  livedata = viewModel.loadState,
                  context = viewModel.mActivity,
                  callBack = {})
            }
               .onCompletion {
               }
               .collectLatest {
                  DoctorPageApplier(viewModel)(it)
               }
         } else viewModel.mineArchivesBean.healthOfficer?.let {
            // The first officer becomes the default and the rest do not; with three doctors the
            // flags are true, false, false.
            if (it.isNotEmpty()) {
               val doctorBeans = mutableListOf<Doctor>()
               // This loop's bean is a Doctor from healthOfficer and shadows the archive
               // parameter. Its default flag is set on the same object held by the archive.
               for ((index, bean) in it.withIndex()) {
                  if (index == 0) {
                     bean.default = true
                     doctorBeans.add(bean)
                  } else {
                     bean.default = false
                     doctorBeans.add(bean)
                  }
               }

               viewModel.refreshJkgRecycle(doctorBeans, false)
            }
         }
      }
}
