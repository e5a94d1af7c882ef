/*
 * Deletes one blood-fat record by id through the repository flow and shows a wait dialog while the
 * request runs. Each response goes through CommonTransformHandler before it is collected. On
 * success, the row is removed from the adapter, the edit state is toggled and the empty view is
 * updated.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class DeleteBloodFatFlow(private val viewModel: DataRecordViewModel,private val id:String) {
    suspend operator fun invoke(scope: CoroutineScope){
        // catch sits before onCompletion, so errors reach the shared exception handler and the
        // dialog still closes on both success and failure.
        viewModel.mRepository.bloodFatDelete(id)
            .onStart { WaitDialog.show("删除中...") }
            .transform { emit(CommonTransformHandler(it)) }
            .catch { CommonExceptionHandler.handler(it, viewModel.loadState,viewModel.mActivity){} }
            .onCompletion { WaitDialog.dismiss() }
            .collectLatest {
                viewModel.isDeleteAction = true
                // With a null adapter nothing is removed and the callback never runs. The
                // callback's flag drives the empty view.
                viewModel.adapterBloodFat?.delete  {isEmpty->
                    viewModel.changeEditState()
                    viewModel.mBinding.setIsEmpty(isEmpty)
                }
            }
    }
}
