/*
 * Gson type token whose subclass keeps the List<MenuBean> generic type at runtime for
 * deserializing JSON arrays.
 */
package com.zt.sczs.home.fragment

import com.google.gson.reflect.TypeToken
import com.zt.sczs.commonview.bean.MenuBean

class MenuListTypeToken : TypeToken<List<MenuBean>>() {}
