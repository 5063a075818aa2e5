/*
 * Serves the current session's credentials through query as a one-row cursor with columns
 * accessToken and refreshToken, reading SessionManager fresh on each call. The refreshToken column
 * is filled from SessionManager.getDatabaseUserId(). Insert, update, delete and getType return
 * null or zero and change nothing.
 */
package com.zenmetec.challenges.autologin

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.auth.SessionManager

/**
 * Exposes the current session's tokens through [query]; all other operations do nothing.
 */
class ChallengesLoginContentProvider : ContentProvider() {
    /**
     * Returning true reports that the provider loaded; nothing is set up here.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // The uri, projection, selection and sort order are ignored. A logged-out session, or a
        // logged-in one missing either value, yields null rather than an empty cursor.
        if (SessionManager.isLoggedIn()) {
            val accessToken = SessionManager.getToken()
            val refreshToken = SessionManager.getDatabaseUserId()

            if (accessToken == null || refreshToken == null) {
                return null
            }

            // The names given to add below must match these columns, because the row builder
            // places each value by column name.
            val result = MatrixCursor(arrayOf("accessToken", "refreshToken"))
            result.newRow().add("accessToken", accessToken).add("refreshToken", refreshToken)

            return result
        }
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
