/*
 * Stand-in for the native library rtx_rebrand that SplashRTX loads, which this project does not
 * have. performHttpsGet makes a real GET through libcurl and returns the body, or "" when the GET
 * fails. nativeDecrypt and nativeDecryptName return their argument unchanged: the code's hidden
 * strings are not decoded.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <curl/curl.h>

struct body {
    char *data;
    size_t len;
};

static size_t append_body(char *chunk, size_t size, size_t count, void *userdata) {
    struct body *body = userdata;
    size_t n = size * count;
    char *grown = realloc(body->data, body->len + n + 1);
    if (grown == NULL)
        return 0;
    memcpy(grown + body->len, chunk, n);
    body->data = grown;
    body->len += n;
    body->data[body->len] = '\0';
    return n;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_sparkletv_UI_SplashRTX_performHttpsGet(JNIEnv *env, jobject self, jstring url) {
    const char *address = (*env)->GetStringUTFChars(env, url, NULL);
    struct body body = {NULL, 0};
    CURLcode rc = CURLE_FAILED_INIT;
    CURL *curl = curl_easy_init();
    if (curl != NULL) {
        curl_easy_setopt(curl, CURLOPT_URL, address);
        curl_easy_setopt(curl, CURLOPT_FOLLOWLOCATION, 1L);
        curl_easy_setopt(curl, CURLOPT_FAILONERROR, 1L);
        curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, append_body);
        curl_easy_setopt(curl, CURLOPT_WRITEDATA, &body);
        rc = curl_easy_perform(curl);
        curl_easy_cleanup(curl);
    }
    (*env)->ReleaseStringUTFChars(env, url, address);
    jstring result = (*env)->NewStringUTF(env, rc == CURLE_OK && body.data != NULL ? body.data : "");
    free(body.data);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_sparkletv_UI_SplashRTX_nativeDecrypt(JNIEnv *env, jobject self, jstring text) {
    return text;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_sparkletv_UI_SplashRTX_nativeDecryptName(JNIEnv *env, jclass type, jstring name) {
    return name;
}
