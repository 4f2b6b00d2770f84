/*
 * Creates a new CarListAdapter on each call; the shared instance is the factory, not an adapter.
 */
package com.telrodor.zcqc.business.page.home.fragment

import com.telrodor.zcqc.business.page.adapter.CarListAdapter

private class CarListAdapterFactory : () -> CarListAdapter {
  override fun invoke(): CarListAdapter = CarListAdapter()


  companion object {
    val instance: CarListAdapterFactory = CarListAdapterFactory()
  }

}
