/*
 * Class with no properties or body, so its instances carry no data.
 */
package com.zt.sczs.commonview.bean

class EmptyJsonBean
