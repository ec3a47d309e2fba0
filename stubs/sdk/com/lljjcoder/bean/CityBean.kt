// Stands in for citypicker's CityBean (com.lljjcoder.bean): a chosen city.
package com.lljjcoder.bean

class CityBean(val id: String?, val name: String)
