package com.valriren.smarttravel.ui.bean

/**
 * The rescue vehicle's route to the user: distance and duration as text, and its steps.
 */
class TrackPathBean {
    var distance: String? = null
    var duration: String? = null
    var steps: List<Step>? = null

    class Step {
        /** "lon,lat;lon,lat;…" */
        var path: String = ""
        var direction: Int? = null
    }
}
