/*
 * Abstract contract: prepare derives an Any? state from an op, and perform takes an op plus a
 * state.
 */
package unnamed

internal abstract class AtomicOpBase() {
    lateinit var atomicOp: AtomicOp<*>

    abstract fun prepare(op: AtomicOp<*>): Any?
    abstract fun perform(affecting: AtomicOp<*>, state: Any?)
}
