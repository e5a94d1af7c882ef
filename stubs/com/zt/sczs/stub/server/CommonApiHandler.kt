// Stand-in for the app's backend (no server can be had here): CommonAPI, multipart upload kept in
// memory and the download of what was uploaded (@GET @Url on the returned URLs).
package com.zt.sczs.stub.server

internal class CommonApiHandler : Routes() {
    init {
        // Parts "files" (one or more) and "type" (avatar, feedback, my_photos, ...). The app keeps
        // FileBean.fileName as the address: the URLs of all files, joined by commas.
        post("common/app/uploadfiles") {
            val parts = parts()
            val type = parts.firstOrNull { it.fileName == null && it.name == "type" }?.text ?: "file"
            val urls = parts.filter { it.fileName != null }.map { store.storeFile(it.fileName!!, type, it.bytes) }
            if (urls.isEmpty()) throw Biz("请选择要上传的文件")
            obj("fileName" to urls.joinToString(","), "url" to urls.first())
        }
        get("files/{key}", auth = false) {
            val file = store.files[p("key")] ?: return@get Raw(404, "text/plain", "Not Found".toByteArray())
            Raw(200, java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", file.bytes)
        }
    }
}
