// Stands in for citypicker's CityConfig (com.lljjcoder.citywheel): the picker's title, levels and
// starting values, built with CityConfig.Builder.
package com.lljjcoder.citywheel

/**
 * build() copies the Builder's settings into read-only values; each setter returns the same
 * builder so calls chain, and settings left unset keep the builder's defaults.
 */
class CityConfig private constructor(b: Builder) {
    enum class WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    val title = b.title
    val visibleItems = b.visibleItems
    val province = b.province
    val city = b.city
    val wheelType = b.wheelType
    val customItemLayout = b.customItemLayout
    val customItemTextViewId = b.customItemTextViewId
    val showGAT = b.showGAT

    class Builder {
        internal var title = ""
        internal var visibleItems = 5
        internal var province: String? = null
        internal var city: String? = null
        internal var wheelType = WheelType.PRO_CITY_DIS
        internal var customItemLayout = 0
        internal var customItemTextViewId = 0
        internal var showGAT = true

        fun title(title: String) = apply { this.title = title }
        fun visibleItemsCount(count: Int) = apply { visibleItems = count }
        fun province(province: String?) = apply { this.province = province }
        fun city(city: String?) = apply { this.city = city }
        fun setCityWheelType(type: WheelType) = apply { wheelType = type }
        fun setCustomItemLayout(layout: Int) = apply { customItemLayout = layout }
        fun setCustomItemTextViewId(id: Int) = apply { customItemTextViewId = id }
        fun setShowGAT(show: Boolean) = apply { showGAT = show }
        fun build() = CityConfig(this)
    }
}
