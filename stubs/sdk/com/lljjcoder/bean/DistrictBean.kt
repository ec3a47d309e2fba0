// Stands in for citypicker's DistrictBean (com.lljjcoder.bean): a chosen district.
package com.lljjcoder.bean

class DistrictBean(val id: String?, val name: String)
