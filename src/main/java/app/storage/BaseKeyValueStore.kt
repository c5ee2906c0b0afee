/*
 * Reads and writes single primitive values in a SharedPreferences file whose name each subclass
 * supplies through getPrefsName. Every method fetches the preferences again from the application
 * context in private mode, so the class holds no state between calls. Writes go through an editor
 * and are committed with apply, which updates memory at once and saves to disk in the background.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.zalterix.vehicle.App

abstract class BaseKeyValueStore : KeyValueStore {
    abstract fun getPrefsName(): String

    override fun get(key: String, defAny: Any?): Any {
        val preferences: SharedPreferences =
            App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        // The runtime type of the default picks the typed getter, and the default is also what
        // comes back when the key is absent; for example, get("n", 5) reads an Int and yields 5 if
        // "n" was never stored.
        if (defAny is String) {
            return preferences.getString(key, defAny)!!
        } else if (defAny is Boolean) {
            return preferences.getBoolean(key, defAny)
        } else if (defAny is Int) {
            return preferences.getInt(key, defAny)
        } else if (defAny is Float) {
            return preferences.getFloat(key, defAny)
        } else if (defAny is Long) {
            return preferences.getLong(key, defAny)
        }
        // A null default, or one of another type such as a Double, reads the key as a String with
        // "" as the fallback.
        return preferences.getString(key, if (defAny is String) defAny else "")!!
    }

    override fun put(key: String, value: Any) {
        val preferences: SharedPreferences =
            App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        // A value that is not a String, Boolean, Int, Float or Long is not written, and apply then
        // commits an empty edit.
        if (value is String) {
            editor.putString(key, value)
        } else if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        }
        editor.apply()
    }

    override fun remove(key: String) {
        val preferences: SharedPreferences =
            App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    override fun contains(key: String): Boolean {
        val preferences: SharedPreferences =
            App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        return preferences.contains(key)
    }

    override fun clear() {
        val preferences: SharedPreferences =
            App.getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.clear()
        editor.apply()
    }


}
