package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * A scope that lives as long as the app, on the main thread: work started in it outlives the screen
 * that started it.
 */
object AppCoroutineScope : CoroutineScope by MainScope()
