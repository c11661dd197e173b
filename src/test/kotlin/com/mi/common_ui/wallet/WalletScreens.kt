package com.mi.common_ui.wallet

import com.mi.TestBackend.backend
import com.mi.TestBackend.signIn
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** What the wallet, pay and invoice tests share. */
internal object WalletScreens {

    /** Signs the phone in with this role, as the login leaves it (a new user gets the role); returns the user's pkid. */
    fun signedIn(phone: String, role: Int = 0): Long {
        backend.addUser(phone, role, 1)
        signIn(phone)
        Constant.roleCode = role
        return backend.user(phone)!!.get("pkid").asLong
    }
}

/** The app's events (EventBus) posted while it is registered. */
internal class PostedEvents {
    val seen = mutableListOf<EventMessage.EventState>()

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun on(message: EventMessage) {
        seen += message.state
    }

    fun stop() = EventBus.getDefault().unregister(this)
}
