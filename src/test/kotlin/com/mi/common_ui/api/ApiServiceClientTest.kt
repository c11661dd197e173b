/*
 * Checks that a request carrying a token the backend never issued makes ApiServiceClient post a
 * TOKEN_OUTDATED EventMessage on the default EventBus. The test object subscribes itself and
 * collects every posted state. After waiting for TOKEN_OUTDATED to arrive, it requires that every
 * collected state is that one.
 */
package com.mi.common_ui.api

import com.google.gson.Gson
import com.mi.TestBackend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.LoginResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServiceClientTest {

    private val states = mutableListOf<EventMessage.EventState>()

    @Subscribe
    fun onEventMessage(message: EventMessage) {
        states.add(message.state)
    }

    @Test
    fun aTokenTheServerDoesNotKnowPostsTokenOutdated() {
        // Touching the backend object forces it to initialise before the request is made.
        TestBackend.backend
        Constant.loginResult = Gson().fromJson("""{"token":"not-issued"}""", LoginResult::class.java)
        EventBus.getDefault().register(this)
        try {
            ApiServiceClient.default("/user/detail").get()
            waitFor { EventMessage.EventState.TOKEN_OUTDATED in states }
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when
            // waitFor fails.
            EventBus.getDefault().unregister(this)
        }
        assertTrue(states.all { it == EventMessage.EventState.TOKEN_OUTDATED })
    }
}
