/*
 * Extension that simply delegates to the view model's indicatorsData().
 */
package com.zt.sczs.home.fragment

fun HomeViewModel.refreshIndicators() {
    indicatorsData()
}
