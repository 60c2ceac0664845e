/* Stand-in for the native library "keys" (KeysRepository): values come from -D macros at build time. */
#include <jni.h>

#define STR2(x) #x
#define STR(x) STR2(x)

JNIEXPORT jstring JNICALL Java_com_valnozo_shared_repositories_KeysRepository_getKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, STR(KEYS_KEY));
}

JNIEXPORT jstring JNICALL Java_com_valnozo_shared_repositories_KeysRepository_getIV(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, STR(KEYS_IV));
}

JNIEXPORT jstring JNICALL Java_com_valnozo_shared_repositories_KeysRepository_getGoogleKey1(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, STR(KEYS_GOOGLE_KEY1));
}

JNIEXPORT jstring JNICALL Java_com_valnozo_shared_repositories_KeysRepository_getGoogleKey2(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, STR(KEYS_GOOGLE_KEY2));
}
