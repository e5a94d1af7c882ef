/*
 * Gives null-or-empty checks for collections and arrays, and AES/CBC encryption of a string with a
 * fixed key and IV that returns the ciphertext, or null on failure.
 */
package com.jalroto.ble.utils;

import java.util.Collection;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    private  static final String ASE_KEY="AES_KEY_16_BYTES";

    private  static final String VIPARA="AES00IVPARAMETER";

    /**
     * Returns true for null as well as for zero size, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection collection)
    {
        if (collection == null || collection.size() == 0)
            return true;
        return false;
    }

    public static boolean isEmpty(Object[] objects)
    {
        if (objects == null || objects.length == 0)
            return true;
        return false;
    }


    /**
     * PKCS5 padding rounds the UTF-8 length up to the next multiple of 16 and always adds at least
     * one byte, so 5 bytes give 16 and 16 give 32. Any exception, including one caused by a null
     * data, makes the method return null.
     */
    public static byte[] encryptReturnBytes(String data) {

        try {
            byte[] encrypted;
            IvParameterSpec iv = new IvParameterSpec(VIPARA.getBytes());//向量
            SecretKeySpec key = new SecretKeySpec(ASE_KEY.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//算法/模式/补码方式
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

           encrypted= cipher.doFinal(data.getBytes("UTF-8"));
            System.out.println("encryptedData:"+encrypted.length);
            System.out.println(new String(encrypted));
            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


    }


}
