package com.valriren.smarttravel.ui.bean

/**
 * One row of the city list: name, code, index key, full pinyin and initials.
 */
class CityEntity {
    var name: String = ""
    var cityCode: String = ""
    var key: String = ""
    var pinyin: String = ""
    var first: String = ""
}
