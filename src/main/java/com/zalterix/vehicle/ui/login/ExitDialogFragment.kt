/*
 * Shows an alert dialog whose title and message come from the fragment arguments, and sends the
 * user to the login screen whether they press the positive button or dismiss the dialog another
 * way. The shared flag App.isClickLoginButton links these two paths. The button sets the flag
 * before navigating, so onDismiss does not navigate a second time, and onDismiss resets the flag
 * afterwards. show removes this instance in its own transaction before the normal show.
 */
package com.zalterix.vehicle.ui.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import session.SessionNavigator
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.storage.DictionaryLookupStore
import app.storage.DynamicConfigStore
import app.storage.UserConfigStore

class ExitDialogFragment : DialogFragment() {
    
    /**
     * Empties the user session and enterprise holders, then the user config, dictionary lookup and
     * dynamic config stores, in that order.
     */
    private fun clearCachedData() {
        UserSession.clear()
        EnterpriseManager.clear()

        UserConfigStore.getInstance().clearAll()
        DictionaryLookupStore.getInstance().clearAll()
        DynamicConfigStore.getInstance().clearAll()
    }
    
    /**
     * Stores both strings under the keys "title" and "message", which are the keys onCreateDialog
     * reads back.
     */
    fun newInstance(tittle: String?, message: String?): ExitDialogFragment? {
        val fragment = ExitDialogFragment()
        val bundle = Bundle()
        bundle.putString("title", tittle)
        bundle.putString("message", message)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")

        // The builder exists only while the fragment is attached to an activity, and it applies
        // the light alert dialog theme explicitly.
        val builder = activity?.let {
             AlertDialog.Builder(it,R.style.Theme_AppCompat_Light_Dialog_Alert) 
        }

        builder?.setTitle(title)
        builder?.setMessage(message)
        // The flag is set before navigating, so the onDismiss triggered by dismiss() sees it and
        // skips its own logout call.
        builder?.setPositiveButton(getString(R.string.go_login_text)) { dialogInterface, i ->
            App.isClickLoginButton = true
            logout()
            dismiss()
        }

        return builder?.create()!!
    }

    /**
     * This runs on every dismissal. If the button was pressed, the flag is true, so there is no
     * second logout, and the flag is reset to false. If the dialog is closed by back or an outside
     * touch, the flag is false, so logout runs here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!App.isClickLoginButton) {
            logout()
        }
        App.isClickLoginButton = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from the remove or from the show are printed, not rethrown, so the caller
        // keeps running.
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this).commit() // this 是被移除的Fragment
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses requireActivity, so it needs the fragment to still be attached when it is called.
     */
    private fun logout() {
        SessionNavigator.instance().navigateToLogin(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
