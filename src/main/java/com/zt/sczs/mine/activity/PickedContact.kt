package com.zt.sczs.mine.activity

import android.app.Activity
import android.net.Uri
import android.provider.ContactsContract

/**
 * The name and first phone number of the contact the system picker returned (request code 102);
 * null when the contact can't be read. Spaces and dashes are taken out of the number.
 */
internal fun Activity.pickedContact(uri: Uri?): Pair<String, String>? {
    if (uri == null) return null
    var id: String? = null
    var name = ""
    contentResolver.query(uri, null, null, null, null)?.use {
        if (it.moveToFirst()) {
            id = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            name = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)) ?: ""
        }
    }
    if (id == null) return null
    var phone = ""
    contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
    )?.use {
        if (it.moveToFirst()) {
            phone = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
        }
    }
    return Pair(name, phone.replace(" ", "").replace("-", ""))
}
