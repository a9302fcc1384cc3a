package com.renrilin.stepaward.module.manage

import unnamed.AppRouter
import unnamed.StringDecoder

object FactoryPlanManager {

    @get:JvmName("lazyProductIds")
    private val productIds: List<String> by lazy {
        arrayListOf<String>().apply {
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
            add(StringDecoder.decode(""))
        }
    }

    fun getPresetIds(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(StringDecoder.decode(""))
        list.add(StringDecoder.decode(""))
        return list
    }

    fun getProductIds(): List<String> = productIds

    fun containsCurrentProduct(): Boolean = productIds.contains(AppRouter.application.applicationInfo.productId)
}
