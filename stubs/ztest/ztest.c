/*
 * Stand-in for the packer library "ztest" that carries the app shell's native method bodies.
 * It holds no app logic and decodes nothing: the constructor state pairs do nothing ($ztest$B
 * returns an empty array), onCreate/onStop/onDestroy call the superclass's method, and every other
 * native returns its type's default.
 */
#include <jni.h>

#define FN(cls, name) JNICALL Java_com_dortavel_dbsv_##cls##_##name

static jobjectArray empty(JNIEnv *env) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/Object"), NULL);
}

/* Calls the named void method of the superclass of the class that declares the native. */
static void super_call(JNIEnv *env, jobject self, const char *declaring, const char *name,
                       const char *sig, jobject arg) {
    jclass cls = (*env)->FindClass(env, declaring);
    jclass sup = (*env)->GetSuperclass(env, cls);
    jmethodID m = (*env)->GetMethodID(env, sup, name, sig);
    if (m == NULL) return;
    if (arg == NULL && sig[1] == ')') (*env)->CallNonvirtualVoidMethod(env, self, sup, m);
    else (*env)->CallNonvirtualVoidMethod(env, self, sup, m, arg);
}

/* DataModel */
#define DM "com/dortavel/dbsv/application/DataModel"
JNIEXPORT jobjectArray FN(application_DataModel, _00024ztest_00024B695f0395)(JNIEnv *e, jclass c) { return empty(e); }
JNIEXPORT void FN(application_DataModel, _00024ztest_00024COI)(JNIEnv *e, jclass c) {}
JNIEXPORT void FN(application_DataModel, _00024ztest_00024E695f0395)(JNIEnv *e, jclass c, jobject t, jobject s) {}
JNIEXPORT void FN(application_DataModel, e)(JNIEnv *e, jclass c) {}
JNIEXPORT void FN(application_DataModel, k)(JNIEnv *e, jclass c, jobject a) {}
JNIEXPORT void FN(application_DataModel, g)(JNIEnv *e, jclass c, jobject a) {}
JNIEXPORT jobject FN(application_DataModel, f)(JNIEnv *e, jclass c) { return NULL; }
JNIEXPORT jobject FN(application_DataModel, c)(JNIEnv *e, jclass c) { return NULL; }
JNIEXPORT void FN(application_DataModel, h)(JNIEnv *e, jclass c, jobject a) {}
JNIEXPORT void FN(application_DataModel, i)(JNIEnv *e, jclass c, jobject a) {}
JNIEXPORT void FN(application_DataModel, j)(JNIEnv *e, jclass c, jobject a) {}
JNIEXPORT jobject FN(application_DataModel, d)(JNIEnv *e, jclass c) { return NULL; }
JNIEXPORT jstring FN(application_DataModel, b)(JNIEnv *e, jclass c) { return NULL; }
JNIEXPORT jstring FN(application_DataModel, a)(JNIEnv *e, jclass c, jstring a) { return NULL; }
JNIEXPORT void FN(application_DataModel, onCreate)(JNIEnv *e, jobject self) {
    super_call(e, self, DM, "onCreate", "()V", NULL);
}
/* Application has no activity-lifecycle methods of its own to call, so these do nothing. */
JNIEXPORT void FN(application_DataModel, onActivityCreated)(JNIEnv *e, jobject s, jobject a, jobject b) {}
JNIEXPORT void FN(application_DataModel, onActivityStarted)(JNIEnv *e, jobject s, jobject a) {}
JNIEXPORT void FN(application_DataModel, onActivityResumed)(JNIEnv *e, jobject s, jobject a) {}
JNIEXPORT void FN(application_DataModel, onActivityPaused)(JNIEnv *e, jobject s, jobject a) {}
JNIEXPORT void FN(application_DataModel, onActivitySaveInstanceState)(JNIEnv *e, jobject s, jobject a, jobject b) {}
JNIEXPORT void FN(application_DataModel, onActivityStopped)(JNIEnv *e, jobject s, jobject a) {}
JNIEXPORT void FN(application_DataModel, onActivityDestroyed)(JNIEnv *e, jobject s, jobject a) {}

/* BaseActvity */
#define BA "com/dortavel/dbsv/ui/BaseActvity"
JNIEXPORT jobjectArray FN(ui_BaseActvity, _00024ztest_00024B51b989ad)(JNIEnv *e, jclass c) { return empty(e); }
JNIEXPORT void FN(ui_BaseActvity, _00024ztest_00024E51b989ad)(JNIEnv *e, jclass c, jobject t, jobject s) {}
JNIEXPORT void FN(ui_BaseActvity, onCreate)(JNIEnv *e, jobject self, jobject b) {
    super_call(e, self, BA, "onCreate", "(Landroid/os/Bundle;)V", b);
}
JNIEXPORT void FN(ui_BaseActvity, onStop)(JNIEnv *e, jobject self) { super_call(e, self, BA, "onStop", "()V", NULL); }
JNIEXPORT void FN(ui_BaseActvity, onDestroy)(JNIEnv *e, jobject self) { super_call(e, self, BA, "onDestroy", "()V", NULL); }
JNIEXPORT void FN(ui_BaseActvity, H)(JNIEnv *e, jobject s, jobject a, jobject b) {}
JNIEXPORT void FN(ui_BaseActvity, I)(JNIEnv *e, jobject s, jobject a, jobject b, jint c) {}
JNIEXPORT void FN(ui_BaseActvity, J)(JNIEnv *e, jobject s) {}
JNIEXPORT void FN(ui_BaseActvity, K)(JNIEnv *e, jobject s, jstring a) {}
JNIEXPORT void FN(ui_BaseActvity, L)(JNIEnv *e, jobject s, jstring a, jstring b, jstring c, jstring d, jstring f) {}
JNIEXPORT void FN(ui_BaseActvity, M)(JNIEnv *e, jobject s, jstring a, jstring b, jstring c, jobject l) {}
JNIEXPORT void FN(ui_BaseActvity, N)(JNIEnv *e, jobject s, jstring a, jstring b, jstring c, jstring d, jstring f) {}
JNIEXPORT void FN(ui_BaseActvity, O)(JNIEnv *e, jobject s, jstring a, jstring b, jstring c, jstring d, jboolean f, jobject l) {}
JNIEXPORT void FN(ui_BaseActvity, P)(JNIEnv *e, jobject s) {}
JNIEXPORT void FN(ui_BaseActvity, Q)(JNIEnv *e, jobject s, jstring a) {}

/* SplashActivity */
JNIEXPORT jobjectArray FN(ui_SplashActivity, _00024ztest_00024B003088a6)(JNIEnv *e, jclass c) { return empty(e); }
JNIEXPORT void FN(ui_SplashActivity, _00024ztest_00024E003088a6)(JNIEnv *e, jclass c, jobject t, jobject s) {}
JNIEXPORT void FN(ui_SplashActivity, onCreate)(JNIEnv *e, jobject self, jobject b) {
    super_call(e, self, "com/dortavel/dbsv/ui/SplashActivity", "onCreate", "(Landroid/os/Bundle;)V", b);
}
JNIEXPORT void FN(ui_SplashActivity, onRequestPermissionsResult)(JNIEnv *e, jobject s, jint c, jobjectArray p, jintArray g) {}

/* MyFirebaseMessagingService */
JNIEXPORT void FN(fcm_MyFirebaseMessagingService, e)(JNIEnv *e, jobject s, jstring a) {}
JNIEXPORT void FN(fcm_MyFirebaseMessagingService, f)(JNIEnv *e, jobject s, jstring a, jstring b) {}
JNIEXPORT void FN(fcm_MyFirebaseMessagingService, d)(JNIEnv *e, jobject s, jobject m) {}
