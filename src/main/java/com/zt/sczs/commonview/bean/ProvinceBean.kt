package com.zt.sczs.commonview.bean

//{
//    "adcode": "440000",
//    "name": "广东省",
//    "center": "113.280637,23.125178",
//    "level": "province",
//    "districts": [{...}
data class ProvinceBean(
    val adcode: String,
    val name: String,
    val center: String,
    val level: String,
    val districts: List<CityBean>,
)
