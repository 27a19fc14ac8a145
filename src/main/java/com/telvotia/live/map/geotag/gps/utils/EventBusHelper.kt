package com.telvotia.live.map.geotag.gps.utils

import org.greenrobot.eventbus.EventBus

/**
 * Wraps the process-wide default EventBus. A sticky event stays stored and also reaches
 * subscribers that register later.
 */
object EventBusHelper {
    private val eventBus: EventBus = EventBus.getDefault()

    // Đăng ký lời gọi hàm
    fun register(subscriber: Any) {
        eventBus.register(subscriber)
    }

    // Hủy đăng ký lời gọi hàm
    fun unregister(subscriber: Any) {
        eventBus.unregister(subscriber)
    }

    // Gửi sự kiện sticky
    fun postSticky(event: Any) {
        eventBus.postSticky(event)
    }
}
