/*
 * Holds a trip-track record request: bd origin and destination coordinates, addresses, measured
 * and navigated distances, speeds, duration, ids, a trajectory string and start and end times as
 * text. Every field has a non-null default.
 */
package com.valriren.smarttravel.ui.bean.req

class ReqTrackRecord {
    var averageSpeed: Double = 0.0
    var bdDestinationLat: Double = 0.0
    var bdDestinationLng: Double = 0.0
    var bdOriginLat: Double = 0.0
    var bdOriginLng: Double = 0.0
    var distance: Double = 0.0
    var drivingDuration: Int = 0
    var fastestSpeed: Double = 0.0
    var navDistance: Double = 0.0
    var routeId: String = ""
    var originAddress: String = ""
    var destinationAddress: String = ""
    var bdNavTrajectory: String = ""
    var userId: String = ""
    var navStartTime: String = ""
    var navEndTime:String = ""
}
