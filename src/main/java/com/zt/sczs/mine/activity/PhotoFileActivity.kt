package com.zt.sczs.mine.activity

import android.content.Intent
import com.zt.sczs.mine.databinding.ActivityPhotoFileBinding
import com.zt.sczs.mine.viewmodel.PhotoFileViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 体测上传 / 体检照片 (type 1 or 3)
 */
class PhotoFileActivity : BaseActivity<PhotoFileViewModel, ActivityPhotoFileBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // 200: files were uploaded, the list is loaded again; 201: the opened file was
            // deleted, its row goes.
            when (resultCode) {
                200 -> mViewModel.refresh()
                201 -> mViewModel.localRemove()
            }
        }
    }
}
