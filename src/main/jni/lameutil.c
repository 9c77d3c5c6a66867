#include <jni.h>
#include <lame/lame.h>

#define F(name) JNICALL Java_com_common_normal_recorder_util_LameUtil_##name

static lame_global_flags *lame;

JNIEXPORT void F(init)(JNIEnv *env, jclass c, jint in_rate, jint channels, jint out_rate, jint bitrate, jint quality)
{
    lame = lame_init();
    lame_set_in_samplerate(lame, in_rate);
    lame_set_num_channels(lame, channels);
    lame_set_out_samplerate(lame, out_rate);
    lame_set_brate(lame, bitrate);
    lame_set_quality(lame, quality);
    lame_init_params(lame);
}

JNIEXPORT jint F(encode)(JNIEnv *env, jclass c, jshortArray l, jshortArray r, jint samples, jbyteArray mp3)
{
    jshort *pl = (*env)->GetShortArrayElements(env, l, NULL);
    jshort *pr = (*env)->GetShortArrayElements(env, r, NULL);
    void *out = (*env)->GetByteArrayElements(env, mp3, NULL);
    int n = lame_encode_buffer(lame, pl, pr, samples, out, (*env)->GetArrayLength(env, mp3));
    (*env)->ReleaseShortArrayElements(env, l, pl, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, r, pr, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, mp3, out, 0);
    return n;
}

JNIEXPORT jint F(flush)(JNIEnv *env, jclass c, jbyteArray mp3)
{
    void *out = (*env)->GetByteArrayElements(env, mp3, NULL);
    int n = lame_encode_flush(lame, out, (*env)->GetArrayLength(env, mp3));
    (*env)->ReleaseByteArrayElements(env, mp3, out, 0);
    return n;
}

JNIEXPORT void F(close)(JNIEnv *env, jclass c)
{
    lame_close(lame);
}
