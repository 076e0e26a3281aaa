/*
 * Stand-in for the native library "youzi" that BaseApplication loads. The real library hides the
 * app's server addresses; they stay hidden: the GET functions return no text (null) and the
 * GETNET functions hand on to the object's own post().
 */
#include <jni.h>

static void call_post(JNIEnv *env, jobject obj)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID post = (*env)->GetMethodID(env, cls, "post", "()V");
    if (post != NULL)
        (*env)->CallVoidMethod(env, obj, post);
}

JNIEXPORT jstring JNICALL Java_com_activity_Landing_GET(JNIEnv *env, jobject obj)
{
    return NULL;
}

JNIEXPORT void JNICALL Java_com_activity_Landing_GETNET(JNIEnv *env, jobject obj)
{
    call_post(env, obj);
}

JNIEXPORT jstring JNICALL Java_com_activity_Register_GET_1REGISTER(JNIEnv *env, jobject obj)
{
    return NULL;
}

JNIEXPORT void JNICALL Java_com_activity_Register_GETNET_1REGISTER(JNIEnv *env, jobject obj)
{
    call_post(env, obj);
}
