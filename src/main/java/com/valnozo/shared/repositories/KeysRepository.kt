package com.valnozo.shared.repositories

object KeysRepository {

    /**
     * The native library loads on first access to this object. If "keys" cannot be found, that
     * access throws UnsatisfiedLinkError.
     */
    init {
        System.loadLibrary("keys")
    }

    // This exposes the encryption key held in the native library
    fun getEncryptionKey(): String = getKey()
    @get:JvmName("encryptionKeyValue") val encryptionKey get() = getEncryptionKey()

    // This exposes the initialisation vector held in the native library
    fun getEncryptionIv(): String = getIV()
    @get:JvmName("encryptionIvValue") val encryptionIv get() = getEncryptionIv()

    // This exposes the app key, joined from its two native parts
    fun getAndroidKey(): String = getGoogleKey1() + getGoogleKey2()
    @get:JvmName("androidKeyValue") val androidKey get() = getAndroidKey()

    private external fun getKey(): String
    private external fun getIV(): String
    private external fun getGoogleKey1(): String
    private external fun getGoogleKey2(): String
}
