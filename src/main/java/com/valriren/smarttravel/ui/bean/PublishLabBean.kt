/*
 * Plain holder for one dictionary label entry, every field defaulting to empty.
 */
package com.valriren.smarttravel.ui.bean

/**
 * 字典标签
 */
class PublishLabBean {
     var id=""
     var label=""
     var dictType=""
     var description=""
     var value=""
}
