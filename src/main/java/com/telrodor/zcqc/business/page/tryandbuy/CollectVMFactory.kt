/*
 * Creates a fresh CollectVM on every invocation, acting as a no-argument factory.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.telrodor.zcqc.business.vm.CollectVM

internal object CollectVMFactory : () -> CollectVM {
    override fun invoke(): CollectVM = CollectVM()
}
