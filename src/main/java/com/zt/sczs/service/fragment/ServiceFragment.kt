package com.zt.sczs.service.fragment

import com.zt.sczs.service.databinding.FragmentServiceBinding
import com.zt.sczs.service.viewmodel.ServiceViewModel
import com.obvolin.common.view.BaseFragment

/**
 * 服务
 */
class ServiceFragment: BaseFragment<ServiceViewModel, FragmentServiceBinding>() {

}
