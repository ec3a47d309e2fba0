// Stands in for citypicker's OnCityItemClickListener (com.lljjcoder.Interface): what CityPickerView
// reports when the user confirms or cancels.
package com.lljjcoder.Interface

import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

abstract class OnCityItemClickListener {
    /** Levels the picker's wheel type does not show, or left blank, come as null. */
    open fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {}

    open fun onCancel() {}
}
