/* Stand-in for the Mono runtime's native side, not the real runtime: binds each n_... native of a
   peer to the trampoline for its count of object arguments, which hands the call to
   mono.android.Runtime.dispatch. A native that returns void leaves the trampoline's result unread. */
#include <jni.h>

static jclass runtime, object;
static jmethodID dispatch;

static jobject call (JNIEnv *env, jobject self, int count, jobject a, jobject b, jobject c)
{
	jobject given[] = { a, b, c };
	jobjectArray arguments = (*env)->NewObjectArray (env, count, object, NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, arguments, i, given[i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, arguments);
}

static jobject call0 (JNIEnv *env, jobject self) { return call (env, self, 0, NULL, NULL, NULL); }
static jobject call1 (JNIEnv *env, jobject self, jobject a) { return call (env, self, 1, a, NULL, NULL); }
static jobject call2 (JNIEnv *env, jobject self, jobject a, jobject b) { return call (env, self, 2, a, b, NULL); }
static jobject call3 (JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { return call (env, self, 3, a, b, c); }
static void *trampolines[] = { call0, call1, call2, call3 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass caller, jclass peer, jstring name, jstring signature, jint count)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, caller);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		dispatch = (*env)->GetStaticMethodID (env, caller, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), trampolines[count] };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
