/*
 * Wraps the default EventBus. registerEventBus checks isRegistered first, because EventBus throws
 * when the same subscriber registers twice.
 */
package unnamed

import com.telrodor.zcqc.business.model.BaseEvent
import org.greenrobot.eventbus.EventBus

/**
 * The app's events go through the default EventBus.
 */
fun postEvent(event: BaseEvent) {
    EventBus.getDefault().post(event)
}

fun registerEventBus(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
}

fun unregisterEventBus(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
}
