/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key and IV read from KeysRepository
 * and passing ciphertext around as Base64 text. Each call builds a new Cipher from the same
 * algorithm and UTF-8 charset, so decrypt can read what encrypt wrote only while those settings
 * and the key values stay the same. Failures are reported to AnalyticsRepository and end in a null
 * result. The private helpers load an AES/GCM key from the Android Keystore under a fixed alias,
 * and generate one when loading fails.
 */
package com.valnozo.shared.repositories

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyStore
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityRepository {

    data class EncryptedData(val iv: String, val encryptedData: String) {
        override fun toString(): String {
            // Joins the parts with "~:~", so iv "abc" and data "xyz" give "abc~:~xyz".
            return "$iv~:~$encryptedData"
        }
    }

    // NB, changing these while the app is in use will stop encrypted data being accessed
    private val ENCRYPTION_ALGORITHM = "AES/CBC/PKCS5Padding"
    private val CHARSET = "UTF-8"

    private val androidKeystore = "AndroidKeyStore"
    private val AES = "AES"
    private val GCM_ALGORITHM = "AES/GCM/NoPadding"
    private val appAlias = "ValnoZoKeystore"

    fun encrypt(plainText: String): String? {
        try {
            val new256BitKey = KeysRepository.encryptionKey
            val newIV = KeysRepository.encryptionIv

            //get cipher instance and initialize with encryption mode, key and IV
            val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
            // The key is the UTF-8 bytes of the key string, and AES accepts only 16, 24 or 32
            // bytes, so 32 one-byte characters give a 256-bit key. Any other length makes init
            // throw InvalidKeyException.
            val secretKeySpec = SecretKeySpec(new256BitKey.toByteArray(Charset.forName(CHARSET)), AES)
            // CBC needs a 16-byte IV. Only InvalidKeyException is caught below, so any other
            // exception from init reaches the caller.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(newIV.toByteArray(Charset.forName(CHARSET))))

            //perform encryption
            val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charset.forName(CHARSET)))

            return encryptedBytes?.let {
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline. Trim
                // removes only the leading and trailing whitespace.
                Base64.encodeToString(encryptedBytes, Base64.DEFAULT).trim()
            }
        } catch (e: InvalidKeyException) {
            AnalyticsRepository.nonCrashError(e)
        }
        return null
    }

    fun decrypt(cipherText: String?): String? {
        try {
            // Null, empty or blank input skips decryption and returns null.
            if (cipherText?.isNotBlank() == true) {
                val keyString = KeysRepository.encryptionKey
                val newIV = KeysRepository.encryptionIv

                val base64Bytes = Base64.decode(cipherText, Base64.DEFAULT)

                //get cipher instance and initialize with decryption mode, key and IV
                val cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
                val secretKeySpec = SecretKeySpec(keyString.toByteArray(Charset.forName(CHARSET)), AES)
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,
                    IvParameterSpec(newIV.toByteArray(Charset.forName(CHARSET))))

                //perform decryption
                val encryptedBytes = cipher.doFinal(base64Bytes)
                return String(encryptedBytes, Charset.forName(CHARSET))
            }
        } catch (e: InvalidKeyException) {
            AnalyticsRepository.nonCrashError(e)
        } catch (e: BadPaddingException) {
            AnalyticsRepository.nonCrashError(e)
        } catch (e: Exception) {
            // Any other failure, such as malformed Base64, also ends in null.
            AnalyticsRepository.nonCrashError(e)
        }
        return null
    }

    private fun loadKeystoreSecretKey(): SecretKey {
        return try {
            loadSavedKeyFromKeystore()
        } catch (e: Exception) {
            generateNewKeystoreKey()
        }
    }

    private fun generateNewKeystoreKey(): SecretKey {
        val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            appAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
        // The key is created inside the Android Keystore under appAlias and can only be used with
        // GCM and no padding.
        val kg: KeyGenerator = KeyGenerator.getInstance(SecurityRepository.AES, androidKeystore)
        kg.init(spec)
        return kg.generateKey()
    }

    private fun loadSavedKeyFromKeystore(): SecretKey {
        val keystore = KeyStore.getInstance(androidKeystore)
        // The keystore must be loaded before entries are read. The Android Keystore takes no input
        // stream.
        keystore.load(null)
        // When no entry exists under the alias, getEntry returns null and this cast throws.
        // loadKeystoreSecretKey then generates a new key.
        val secretKeyEntry = keystore.getEntry(appAlias, null) as KeyStore.SecretKeyEntry
        return secretKeyEntry.secretKey
    }
}
