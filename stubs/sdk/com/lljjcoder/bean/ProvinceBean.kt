// Stands in for citypicker's ProvinceBean (com.lljjcoder.bean): a chosen province.
package com.lljjcoder.bean

class ProvinceBean(val id: String?, val name: String)
