/*
 * Hosts the upload file screen and passes a file result returned from another screen to its view
 * model.
 */
package com.zt.sczs.mine.activity

import android.content.Intent
import com.zt.sczs.commonview.file.AddFileInfo
import com.zt.sczs.mine.databinding.ActivityUploadFileBinding
import com.zt.sczs.mine.viewmodel.UploadFileViewModel
import com.obvolin.common.view.BaseActivity

class UploadFileActivity : BaseActivity<UploadFileViewModel, ActivityUploadFileBinding>() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with result code 500 is handled. Such a result must carry an
        // AddFileInfo under "data" for the cast to succeed.
        if (requestCode == 200 && resultCode == 500){
            if (data != null){
                val serializable = data.getSerializableExtra("data") as AddFileInfo
                // The single returned file is wrapped in a new list, so each result hands
                // initDocumentRecycleView exactly one item.
                val documentData= mutableListOf<AddFileInfo>()
                documentData.add(serializable)
                mViewModel.initDocumentRecycleView(documentData)


            }
        }
    }


}
