/*
 * Round-trip tests for SecurityRepository. encrypt must change the text and decrypt must restore
 * it, while decrypt returns null rather than throwing for text that encrypt did not produce,
 * including an empty string.
 */
package com.valnozo.shared

import com.valnozo.shared.repositories.SecurityRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityRepositoryTest {

    @Test
    fun encryptedValueDecryptsBackWithTheNativeKeys() {
        val plain = "olivia.grant@valnozo.example"
        val encrypted = SecurityRepository.encrypt(plain)
        assertNotEquals(plain, encrypted)
        assertEquals(plain, SecurityRepository.decrypt(encrypted))
    }

    @Test
    fun valueNotEncryptedWithTheKeysDecryptsToNull() {
        assertNull(SecurityRepository.decrypt("bm90IGVuY3J5cHRlZCBhdCBhbGw="))
        assertNull(SecurityRepository.decrypt(""))
    }
}
