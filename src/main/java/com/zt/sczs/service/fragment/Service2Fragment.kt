/*
 * Pairs Service2ViewModel with FragmentService2Binding on BaseFragment, adding no members of its
 * own.
 */
package com.zt.sczs.service.fragment

import com.zt.sczs.service.databinding.FragmentService2Binding
import com.zt.sczs.service.viewmodel.Service2ViewModel
import com.obvolin.common.view.BaseFragment

class Service2Fragment: BaseFragment<Service2ViewModel, FragmentService2Binding>() {

}
