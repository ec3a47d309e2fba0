package com.valriren.smarttravel.ui.traffic

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

/**
 * Bound service RoutePlanFragment talks to through a Messenger. Message 2 carries a destination name
 * under "add_book"; the service keeps the names it is given, latest last, for as long as it runs.
 */
class MessengerService : Service() {
    val books = ArrayList<String>()

    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 2) {
                msg.data.getString("add_book")?.let { books.add(it) }
            } else {
                super.handleMessage(msg)
            }
        }
    })

    override fun onBind(intent: Intent): IBinder = messenger.binder
}
