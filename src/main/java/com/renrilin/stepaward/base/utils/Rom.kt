package com.renrilin.stepaward.base.utils

import android.annotation.SuppressLint
import android.os.Build

/** Which system ROM the device runs. */
class Rom {
    companion object {
        /**
         * One shared instance; Rom keeps no state.
         */
        val instance = Rom()
    }

    /** HarmonyOS reports itself through Huawei's BuildEx. */
    fun isHarmony(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(null) as String?, ignoreCase = true)
    } catch (e: Throwable) {
        // Any failure, including the class being absent, means not HarmonyOS.
        false
    }

    /** ColorOS sets its own version property. */
    fun isColorOs(): Boolean = systemProperty("ro.build.version.opporom").isNotEmpty()
            || Build.MANUFACTURER.equals("oppo", ignoreCase = true)

    @SuppressLint("PrivateApi")
    private fun systemProperty(name: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String
    } catch (e: Throwable) {
        ""
    }
}
