package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.MmkvUtils

/**
 * The signed-in user's archive as the phone keeps it after a save: the profile facts go to
 * UserUtils (the watch and the screens read them there); blood type and medical history, which
 * UserUtils doesn't hold, are kept under their own keys. A null value leaves what was stored.
 */
object UserManager {
    fun setRealName(name: String?) = name?.let { UserUtils.setCurrentUserUsername(it) }

    fun setSex(sex: String?) = sex?.let { UserUtils.setCurrentUserSex(it) }

    fun setHeight(height: String?) = height?.let { UserUtils.setCurrentUserHeight(it) }

    fun setWeight(weight: String?) = weight?.let { UserUtils.setCurrentUserWeight(it) }

    fun setBirthDay(birthday: String?) = birthday?.let { UserUtils.setCurrentUserBirthday(it) }

    fun setBloodType(bloodType: String?) = bloodType?.let { MmkvUtils.encode("bloodType", it) }

    fun setMedicalHistory(history: String?) = history?.let { MmkvUtils.encode("medicalHistory", it) }
}
