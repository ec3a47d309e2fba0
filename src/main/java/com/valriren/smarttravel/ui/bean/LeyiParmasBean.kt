/*
 * Serializable holder pairing an app ticket with a client id.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class LeyiParmasBean:Serializable{
    var appTicket:String = ""
    var appClientId:String = ""
}
