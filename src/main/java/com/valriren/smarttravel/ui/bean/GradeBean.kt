/*
 * Models a member's points and a list of level entries, each with flags, upgrade thresholds held
 * as strings, and nested coupon and content lists. Every nested class is inner, so creating one
 * needs an enclosing outer instance. Unlike the other beans here, it does not implement
 * Serializable.
 */
package com.valriren.smarttravel.ui.bean

class GradeBean {
    inner class MemberEquity {
        var levelId: String = ""
        var levelName: String = ""
        var levelStatusName: String = ""
        var levelPicture: String = ""
        var couponFlag = false
        var signInFlag = false
        var pointFlag = false
        /**
         * Null until set, so readers must check it before reading the level names.
         */
        var upLevel: UpLevelEquity? = null
        var sort = 0
        var levelStatus = 0
        var signInPointsMultiplier: String = ""
        var upgradeFroductScore: String = ""
        var monthlyBonusPoints: String = ""
        var upgradePoints: String = ""
        var upgradeAmount: String = ""
        var levelExpireTime: String? = null
        /**
         * Both lists are nullable, so callers must treat null and empty as separate states.
         */
        var memberEquityCouponList: List<MemberEquityCoupon> ?= null
        var equityContentList: List<EquityContent> ?= null
        var address: String = ""
        var distance: String = ""

        inner class MemberEquityCoupon {
            var equityId: String = ""
            var couponId: String = ""
            var couponName: String = ""
            var numberOfDiscountCoupons: String = ""
        }

        inner class EquityContent {
            var equityContentType = 0
            var equityContentName: String = ""
            var equityContent: String = ""
            /**
             * The nearer declaration shadows the other one, so this list's element type is
             * EquityContent's own inner MemberEquityCoupon, not MemberEquity's. The two classes
             * have the same fields but cannot be used in place of each other.
             */
            var memberEquityCouponList: List<MemberEquityCoupon>? = null

            inner class MemberEquityCoupon {
                var equityId: String = ""
                var couponId: String = ""
                var couponName: String = ""
                var numberOfDiscountCoupons: String = ""

            }
        }

        inner class UpLevelEquity {
            var currLevelName: String = ""
            var nextLevelName: String = ""
            var stillPoints: String = ""
        }
    }

    var memberId: String = ""
    var memberPoint: String = ""
    var headimg: String = ""
    var currentMemberLevelId: String = ""
    var memberEquityList: List<MemberEquity>? = null
}
