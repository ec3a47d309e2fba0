/*
 * Describes a home tab category by id, name and parent id, with an article list that stays null
 * until assigned.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class HomeTabBean {
    var id: Int = 0
    var categoryName:String=""
    var businessArticleList: List<BusinessArticleBean>? = null
    var parentId: String=""


    /**
     * Being inner, each article needs an enclosing HomeTabBean to be created.
     */
    inner class BusinessArticleBean:Serializable {
        var categoryId: Int=0
        /**文章id*/
        var articleId: String=""
        /**文章图*/
        var coverImage: String=""
        var tagName: String=""
        var tagIds: String=""
        var categoryName: String=""
        var visitNum: String = ""
    }
}
