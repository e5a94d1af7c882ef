/*
 * ViewModel with no state or behaviour, obtained by MainFragment.
 */
package com.zt.sczs.home.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
