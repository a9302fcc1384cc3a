package com.renrilin.stepaward.module.manage

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import unnamed.AppRouter

/** The product id the app declares for itself (manifest meta-data PRODUCT_ID), or null. */
val ApplicationInfo.productId: String?
    get() = (metaData ?: AppRouter.application.packageManager
        .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData)?.get("PRODUCT_ID")?.toString()
