package com.renrilin.stepaward.base.utils

import android.os.Handler
import android.os.Looper

import appserver.AppServer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import org.json.JSONObject

import java.util.UUID

import unnamed.ApiEndpoints
import unnamed.ChannelUtils
import unnamed.ConfigProvider
import unnamed.PrefStore

/** Calls the app's server at the address its settings name; answers arrive on the main thread. */
object NetUtil {
    private const val KEY_DEVICE_ID = "device_id"
    private val main = Handler(Looper.getMainLooper())

    /** This install's id, by which the server keeps its account. */
    private fun deviceId(): String {
        // The first call makes a random UUID and stores it; every later call returns the stored
        // id.
        var id = PrefStore.getString(KEY_DEVICE_ID, "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            PrefStore.putString(KEY_DEVICE_ID, id)
        }
        return id
    }

    fun request(path: String, params: JSONObject, success: (JSONObject) -> Unit, failure: (Int, String) -> Unit) {
        // Adds deviceId to the caller's own params object, so every request carries it.
        params.put("deviceId", deviceId())
        val server = AppServer.at(ApiEndpoints.resolve(Utils.getApp()))
        // The call and both callbacks run on the main thread.
        main.post {
            // A null server is reported as failure code -1.
            if (server == null) {
                failure(-1, "server unreachable")
                return@post
            }
            val answer = server.call(path, params)
            // Only code 0 counts as success; a missing code reads as -1 and fails.
            if (answer.optInt("code", -1) == 0) {
                // A missing data object is passed on as an empty one, so success never gets null.
                success(answer.optJSONObject("data") ?: JSONObject())
            } else {
                failure(answer.optInt("code", -1), answer.optString("msg"))
            }
        }
    }

    /** Fetches the remote configuration and keeps it for ConfigProvider. */
    fun fetchConfig(success: () -> Unit, failure: () -> Unit) {
        val params = JSONObject()
            .put("channel", ChannelUtils.getChannel(Utils.getApp()))
            .put("versionCode", AppUtils.getAppVersionCode())
        request("config", params, {
            // Stored as a JSON string under ConfigProvider's key.
            PrefStore.putString(ConfigProvider.KEY_CONFIG, it.toString())
            success()
        }, { _, _ -> failure() })
    }
}
