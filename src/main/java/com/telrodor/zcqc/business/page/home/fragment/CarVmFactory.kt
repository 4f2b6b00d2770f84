/*
 * Builds a fresh CarVM each time it is invoked, through one shared factory.
 */
package com.telrodor.zcqc.business.page.home.fragment

import com.telrodor.zcqc.business.vm.CarVM

private class CarVmFactory : () -> CarVM {
  override fun invoke(): CarVM = CarVM()


  companion object {
    val instance: CarVmFactory = CarVmFactory()
  }

}
