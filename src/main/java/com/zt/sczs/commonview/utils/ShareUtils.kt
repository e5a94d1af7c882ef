/*
 * Sends an image to WeChat through its open SDK, either from a file path or from a bitmap already
 * in memory. Both overloads wrap the image in a WXImageObject inside a WXMediaMessage. They attach
 * a 128×72 PNG thumbnail made by bmpToByteArray and tag the request with buildTransaction. They
 * then pick the scene from the type code and send the request with an API object created per call
 * from the given app id.
 */
package com.zt.sczs.commonview.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

object ShareUtils {
    private fun buildTransaction(type: String?): String {
        // A null type gives just the milliseconds, while "img" at 12345 ms gives "img12345".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)

        if (needRecycle) {
            // Recycling happens only after compress has copied the pixels out, and the caller must
            // not use bmp again when needRecycle is true.
            bmp.recycle()
        }

        val result: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun shareImgWechat(path: String?, type: Int, ctx: Context, wxAppid: String) {
        // decodeFile gives null for a null or undecodable path, and then nothing is shared.
        val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // The thumbnail is scaled to exactly 128×72 whatever the source aspect ratio, so a
        // portrait image is squeezed; only this copy is recycled, and the full bitmap stays with
        // imgObj.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 128, 72, true)
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        // A type of 1 picks a chat session and 2 picks the timeline, while any other value leaves
        // scene at the Req default.
        when (type) {
            1 -> req.scene = SendMessageToWX.Req.WXSceneSession

            2 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        val api = WXAPIFactory.createWXAPI(ctx, wxAppid)
        api.sendReq(req)
    }

    fun shareImgWechat(bmp: Bitmap, type: Int, ctx: Context, wxAppid: String) {
        val imgObj = WXImageObject(bmp)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val thumbBmp = Bitmap.createScaledBitmap(bmp, 128, 72, true)
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        when (type) {
            1 -> req.scene = SendMessageToWX.Req.WXSceneSession

            2 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        WXAPIFactory.createWXAPI(ctx, wxAppid).sendReq(req)
    }
}
