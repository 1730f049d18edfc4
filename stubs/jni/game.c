/*
 * Stand-in for the game's native library (libgame.so, the Cocos2d-x engine and the game's C++).
 * It implements the native callbacks that the Java side calls and logs each call with its
 * arguments through android.util.Log under the tag "game".
 */
#include <jni.h>
#include <stdio.h>

static void log_call(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_melnonor_OpMain_coinsReward(JNIEnv *env, jclass cls, jint coins) {
    char message[64];
    snprintf(message, sizeof message, "coinsReward %d", (int) coins);
    log_call(env, message);
}

JNIEXPORT void JNICALL Java_com_melnonor_OpMain_paySucc(JNIEnv *env, jclass cls, jstring skuID) {
    char message[256];
    const char *sku = (*env)->GetStringUTFChars(env, skuID, NULL);
    snprintf(message, sizeof message, "paySucc %s", sku);
    (*env)->ReleaseStringUTFChars(env, skuID, sku);
    log_call(env, message);
}

JNIEXPORT void JNICALL Java_com_melnonor_OpMain_signSucc(JNIEnv *env, jclass cls) {
    log_call(env, "signSucc");
}

JNIEXPORT void JNICALL Java_com_melnonor_OpMain_signOutSucc(JNIEnv *env, jclass cls) {
    log_call(env, "signOutSucc");
}
