/*
 * Checks Utils.encryptReturnBytes by decrypting its output with a fresh AES/CBC/PKCS5Padding
 * cipher on the same key and IV. It also checks Utils.isEmpty on null, empty and non-empty inputs.
 */
package com.jalroto.ble.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class UtilsTest {
    @Test
    fun encryptsWithAesCbcAndPadsToBlocks() {
        val bytes = Utils.encryptReturnBytes("0123456789abcdef")!!
        // 16 bytes of input fill exactly one block, so PKCS5 padding adds a whole extra block,
        // giving 32 bytes.
        assertEquals(32, bytes.size)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES"),
            IvParameterSpec("AES00IVPARAMETER".toByteArray()))
        assertEquals("0123456789abcdef", String(cipher.doFinal(bytes)))
    }

    @Test
    fun emptyMeansNullOrNoElements() {
        assertTrue(Utils.isEmpty(null as Collection<*>?))
        assertTrue(Utils.isEmpty(arrayOf<Any>()))
        assertEquals(false, Utils.isEmpty(listOf(1)))
    }
}
