package com.zt.sczs.mine.activity
