/*
 * Hosts the document photo detail screen, binding its view model to its layout through
 * BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityDocumentPhotoDetailBinding
import com.zt.sczs.mine.viewmodel.DocumentPhotoDetailViewModel
import com.obvolin.common.view.BaseActivity

class DocumentPhotoDetailActivity:BaseActivity<DocumentPhotoDetailViewModel,ActivityDocumentPhotoDetailBinding>()
