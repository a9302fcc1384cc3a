// Stand-in for the maker's privacy-dialog library (not served): one plain dialog with agree and disagree.
package com.privacy.toolprivacydialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import unnamed.PrivacyDialogHelper

abstract class AbstractPrivacyDialog<T> : DialogFragment() {
    private var callback: PrivacyDialogHelper.PrivacyCallback? = null

    fun setCallback(callback: PrivacyDialogHelper.PrivacyCallback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle("Privacy terms")
            .setMessage("Please read and agree to the user agreement and the privacy policy.")
            .setPositiveButton("Agree") { _, _ -> callback?.onAgreed() }
            .setNegativeButton("Disagree") { _, _ -> callback?.onDisagreed() }
            .create()
    }

    override fun onStart() {
        super.onStart()
        callback?.onShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismissed()
    }
}
