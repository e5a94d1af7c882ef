/*
 * Serializable, immutable question-and-answer string pair; the empty class body adds nothing.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class DocBean(val question:String,val answer:String):Serializable {
}
