// Stand-in for the app's backend (no server can be had here): the reference data a real backend
// keeps as configuration (dictionaries, doctors, pages, products, questionnaires, rules, versions,
// a region tree). All of it is plain sample content, marked as such.
package com.zt.sczs.stub.server

import com.google.gson.JsonObject

internal class Seed {
    private var id = 1

    /** Dictionaries by type: (label, value), in display order. */
    val dicts: Map<String, List<Pair<String, String>>> = mapOf(
        "sys_user_sex" to listOf("男" to "0", "女" to "1"),
        "busi_blood_type" to listOf("A型" to "A", "B型" to "B", "AB型" to "AB", "O型" to "O", "其他" to "OTHER"),
        "busi_medical_history" to listOf("无病史" to "NONE", "高血压" to "HYPERTENSION", "糖尿病" to "DIABETES", "高血脂" to "HYPERLIPIDEMIA", "心脏病" to "HEART"),
        // the app keeps and shows a contact's relation as its value
        "busi_emergency_contact_relation" to listOf("父母", "配偶", "子女", "朋友", "其他").map { it to it },
        "busi_zkabout" to listOf("客服电话(示例)" to "000-00000000", "官方网站(示例)" to "https://example.com", "版本说明(示例)" to "示例版本"),
        "busi_drug_name" to listOf("示例药品A" to "SAMPLE_DRUG_A", "示例药品B" to "SAMPLE_DRUG_B", "示例药品C" to "SAMPLE_DRUG_C"),
        "busi_sport_type" to listOf("步行" to "WALK", "跑步" to "RUN", "骑行" to "CYCLE", "游泳" to "SWIM"),
        "busi_finger_blood_name" to listOf("示例血糖仪A" to "SAMPLE_METER_A", "示例血糖仪B" to "SAMPLE_METER_B"),
    )

    fun dict(type: String) = dicts[type].orEmpty().mapIndexed { i, (label, value) ->
        obj("dictCode" to i + 1, "dictLabel" to label, "dictValue" to value, "default" to (i == 0), "mCheck" to false)
    }

    val depts = listOf(obj("deptId" to 1, "deptName" to "示例机构一"), obj("deptId" to 2, "deptName" to "示例机构二"))

    val doctors: List<JsonObject> = listOf("示例医生甲" to "内科", "示例医生乙" to "营养科", "示例医生丙" to "心内科").map { (name, major) ->
        obj("id" to id++, "name" to name, "tel" to "000-0000000${id}", "photo" to null, "skill" to "示例擅长：$major 常见病",
            "introduce" to "这是一位示例医生的简介。", "number" to "${id * 40}", "company" to "示例医院", "major" to major, "workYears" to 10)
    }

    /** Health readings (type HEALTH). */
    val readings: List<JsonObject> = (1..3).map { n ->
        obj("id" to id++, "type" to "HEALTH", "title" to "示例健康阅读 $n", "summarize" to "示例摘要 $n", "photo" to "",
            "author" to "示例作者", "createTime" to "2024-01-0$n 09:00:00", "content" to "<p>示例文章内容 $n。</p>")
    }

    /** Help, guide and agreement pages by (type, tag). */
    val pages: Map<Pair<String, String>, List<JsonObject>> = mapOf(
        ("HELP" to "heart") to "心率监测帮助(示例)",
        ("OPERATION" to "serviceoperation") to "服务使用指南(示例)",
        ("USER_PROTOCOL" to "user_protocol_login") to "用户协议(示例)",
        ("POLICY_PROTOCOL" to "policy_protocol_login") to "隐私政策(示例)",
    ).mapValues { (key, title) ->
        listOf(obj("id" to id++, "type" to key.first, "tag" to key.second, "title" to title, "content" to "<h3>$title</h3><p>这是示例内容。</p>"))
    }

    val products: List<JsonObject> = listOf("FOOD" to "示例食品", "DEVICE" to "示例设备", "PACKAGE" to "示例健康套餐").flatMap { (type, name) ->
        (1..2).map { n ->
            obj("id" to id++, "createTime" to "2024-01-01 09:00:00", "productName" to "$name $n", "price" to (n * 10 + 0.5).toBigDecimal(),
                "mainImage" to "", "productDesc" to "$name $n 的示例说明", "deliveryTime" to "3天内发货", "serverInfo" to "示例服务说明",
                "publishStatus" to 1, "productType" to type, "productTitle" to "$name $n")
        }
    }

    /**
     * Questionnaires by tag: one group of three scored single-choice questions (score_radio), options scored 0 to 3;
     * the weight questionnaire has groups of basic data, body data and a scored part of each kind of question.
     */
    val surveys: Map<String, JsonObject> = listOf(
        "health_evaluate" to "体重测评", "high_blood_sugar" to "高血糖测评", "high_blood_pressure" to "高血压测评",
        "high_blood_fat" to "高血脂测评", "pizb_sleep" to "睡眠测评", "anxiety" to "焦虑测评", "depression" to "抑郁测评",
        "body_posture" to "体型体态测评",
    ).associate { (tag, title) ->
        tag to if (tag == "health_evaluate") survey(title, listOf(
            "基本资料" to listOf(
                Question("性别", "radio", listOf("男" to 0, "女" to 0)),
                Question("出生日期", "date", timeFormat = "yyyy-MM-dd"),
                Question("职业", "input"),
                Question("既往病史", "checkbox", listOf("无" to 0, "高血压" to 0, "糖尿病" to 0, "高血脂" to 0))),
            "初始生理信息" to listOf(
                Question("身高", "input", unit = "cm", uniTag = "health_height"),
                Question("体重", "input", unit = "kg", uniTag = "health_weigth"),
                Question("BMI", "input", uniTag = "health_bmi")),
            "$title 示例问卷" to listOf(
                Question("您平时的饮食口味是？(示例)", "score_radio", listOf("清淡" to 0, "适中" to 1, "偏油腻" to 2, "重油重盐" to 3)),
                Question("以下哪些情况符合您？(示例)", "score_checkbox", listOf("经常吃夜宵" to 1, "常喝含糖饮料" to 1, "久坐少动" to 2, "以上都没有" to 0)),
                Question("您每天步行多少分钟？", "input", unit = "分钟"),
                Question("您上次称体重的日期", "date", timeFormat = "yyyy-MM-dd"))))
        else survey(title, listOf("$title 示例分组" to (1..3).map { q ->
            Question("$title 示例问题 $q", "score_radio", listOf("从不", "偶尔", "经常", "总是").mapIndexed { score, label -> label to score })
        }))
    }

    /** A question: its type as the app reads it, options (label, score); input and date questions have one blank option for the answer. */
    class Question(val title: String, val type: String, val options: List<Pair<String, Int>> = listOf("" to 0),
                   val unit: String? = null, val timeFormat: String? = null, val uniTag: String? = null)

    private fun survey(title: String, groups: List<Pair<String, List<Question>>>): JsonObject {
        val surveyId = id++
        return obj("id" to surveyId, "title" to title, "groupList" to groups.map { (groupTitle, questions) ->
            val groupId = id++
            obj("id" to groupId, "surveyId" to surveyId, "groupTitle" to groupTitle, "questionList" to questions.mapIndexed { n, q ->
                val questionId = id++
                obj("id" to questionId, "surveyId" to surveyId, "groupId" to groupId, "qTitle" to q.title, "type" to q.type,
                    "unit" to q.unit, "timeFormat" to q.timeFormat, "uniTag" to (q.uniTag ?: "q${n + 1}"),
                    "optionList" to q.options.map { (label, score) ->
                        obj("id" to id++, "surveyId" to surveyId, "groupId" to groupId, "questionId" to questionId, "label" to label,
                            "checked" to 0, "score" to score)
                    })
            })
        })
    }

    /** Score levels of a questionnaire total: (upper bound inclusive, level, explanation, advice). */
    val surveyLevels = listOf(
        Triple(2.0, 1, "结果良好(示例)"), Triple(5.0, 2, "轻度风险(示例)"), Triple(Double.MAX_VALUE, 3, "需要关注(示例)"))

    val versions = listOf(obj("version_name" to "1.0.0", "version_no" to 1, "title" to "示例版本 1.0.0",
        "url" to null, "content" to "首个示例版本", "is_update" to 0))

    /** Wear-guide video names (blood_opera_video); the stand-in serves them as files. */
    val wearVideos = (1..4).map { "sample-wear-step-$it.mp4" }

    /** The default home modules (menuInfo JSON): type and whether shown. */
    val menu = listOf("heartRate", "bloodPressure", "bloodSugar", "bloodFat", "uricAcid", "weight", "spo2h", "temperature",
        "shHeartRate", "shBloodSugar", "sleep", "dimensionRecord").map { obj("type" to it, "add" to true) }

    /** Defaults of the watch switches and targets (steps, sleep hours). */
    val switches = obj("movementTargetNum" to 8000, "sleepTargetNum" to 8)

    val systemMessages = listOf(obj("id" to id++, "type" to "SYSTEM", "title" to "示例系统通知",
        "content" to "这是一条示例系统通知。", "createTime" to "2024-01-01 09:00:00"))

    /** Sleep rules by item type: (normal range low, high, unit); "%" ranges are shares of the whole sleep. */
    val sleepRules = mapOf(
        "highSleep" to Triple(20.0, 60.0, "%"), "lowSleep" to Triple(0.0, 55.0, "%"), "eyeballMovement" to Triple(10.0, 30.0, "%"),
        "insomniaTimeNum" to Triple(0.0, 30.0, "分钟"), "wakeCountTimeNum" to Triple(0.0, 30.0, "分钟"),
        "reviveNum" to Triple(0.0, 2.0, "次"), "sleepQuality" to Triple(3.0, 5.0, "级"),
    )

    /** Measurement rules by code: (name, labels, thresholds between the labels). */
    val scaleRules = mapOf(
        "typeWeight" to Triple("体重", "偏低,标准,偏高,严重偏高", ""), // bands from the height: BMI 18.5, 24, 28
        "typeBmi" to Triple("BMI", "偏低,标准,偏高,严重偏高", "18.5,24,28"),
        "typeBodyfat" to Triple("体脂率", "偏低,标准,偏高,严重偏高", "10,20,30"),
        "typeSubfat" to Triple("皮下脂肪率", "偏低,标准,偏高", "7,15"),
        "typeVisfat" to Triple("内脏脂肪等级", "标准,偏高,严重偏高", "9,14"),
        "typeWater" to Triple("身体水分率", "偏低,标准,充足", "45,60"),
        "typeMuscle" to Triple("骨骼肌率", "偏低,标准,优秀", "40,50"),
        "typeMuscleMass" to Triple("肌肉量", "偏低,标准,优秀", "35,50"),
        "typeProtein" to Triple("蛋白质", "偏低,标准,充足", "16,20"),
        "typeBone" to Triple("骨量", "偏低,标准,充足", "2,3.2"),
        "typeBmr" to Triple("基础代谢", "偏低,达标", "1200"),
        "typeHeartIndex" to Triple("心脏指数", "偏低,标准,偏高", "2.5,4"),
        "typeFatMassIndex" to Triple("脂肪量", "偏低,标准,偏高", "8,18"),
        "typeLbm" to Triple("去脂体重", "标准", ""),
        "typeBodyAge" to Triple("身体年龄", "标准", ""),
        "totalcCholesterolValue" to Triple("总胆固醇", "正常,偏高,严重偏高", "5.2,6.2"),
        "triglycerideValue" to Triple("甘油三酯", "正常,偏高,严重偏高", "1.7,2.3"),
        "highDensityLipoproteinValue" to Triple("高密度脂蛋白", "偏低,正常", "1.0"),
        "lowDensityLipoproteinValue" to Triple("低密度脂蛋白", "正常,偏高,严重偏高", "3.4,4.1"),
        "uricAcid" to Triple("尿酸", "偏低,正常,偏高", "150,420"),
    )

    /** A small region tree: country, provinces, cities, districts (adcode, name). */
    val regions: JsonObject = area("100000", "示例国家", "country", listOf(
        area("110000", "示例省一", "province", listOf(
            area("110100", "示例市一", "city", listOf(area("110101", "示例区一", "district"), area("110102", "示例区二", "district"))))),
        area("120000", "示例省二", "province", listOf(
            area("120100", "示例市二", "city", listOf(area("120101", "示例区三", "district"))))),
    ))

    private fun area(code: String, name: String, level: String, children: List<JsonObject> = emptyList()) =
        obj("adcode" to code, "name" to name, "center" to "0,0", "level" to level, "districts" to children)
}
