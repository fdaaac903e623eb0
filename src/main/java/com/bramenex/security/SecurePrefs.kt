package com.bramenex.security

import android.content.Context
import android.content.SharedPreferences

/**
 * Session and settings storage in the app's own private SharedPreferences file. Every screen reads
 * and writes the same file, so a value written on one screen is there on the next.
 */
object SecurePrefs {

    private const val PREFS_NAME = "bramenex_secure_prefs"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, default: String?): String? =
        prefs(context).getString(key, default)

    fun getInt(context: Context, key: String, default: Int): Int =
        prefs(context).getInt(key, default)

    fun getLong(context: Context, key: String, default: Long): Long =
        prefs(context).getLong(key, default)

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    /**
     * Writes every String, Int and Long value under its key in one edit.
     */
    fun putValues(context: Context, values: Map<String, Any>) {
        val editor = prefs(context).edit()
        values.forEach { (key, value) ->
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
            }
        }
        editor.apply()
    }

    /**
     * Removes every stored value, as on logout and the idle timeout.
     */
    fun clear(context: Context) {
        prefs(context).edit().clear().apply()
    }
}
