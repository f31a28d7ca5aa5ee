/*
 * Stand-in for the Xamarin.Android runtime's native part, a host program that is not rebuilt here. Each native
 * method of a peer is bound through RegisterNatives to a libffi closure of one generic handler: it boxes the
 * arguments (Z I J F and objects), calls mono.android.Runtime.dispatch and unboxes the result by the return kind.
 * A Java exception stays pending and reaches the caller.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ARGS 16

typedef struct {
	jclass runtime;
	jmethodID dispatch;
	jstring name;
	int argc;
	char kinds [MAX_ARGS];
	char result;
	ffi_cif cif;
	ffi_type *types [MAX_ARGS + 2];
} Bound;

static ffi_type *ffi_type_of (char kind)
{
	switch (kind) {
	case 'Z': return &ffi_type_uint8;
	case 'I': return &ffi_type_sint32;
	case 'J': return &ffi_type_sint64;
	case 'F': return &ffi_type_float;
	case 'V': return &ffi_type_void;
	default: return &ffi_type_pointer;
	}
}

static jobject box (JNIEnv *env, char kind, void *value)
{
	const char *class_name, *signature;
	jvalue v;
	switch (kind) {
	case 'Z': class_name = "java/lang/Boolean"; signature = "(Z)Ljava/lang/Boolean;"; v.z = *(jboolean *) value; break;
	case 'I': class_name = "java/lang/Integer"; signature = "(I)Ljava/lang/Integer;"; v.i = *(jint *) value; break;
	case 'J': class_name = "java/lang/Long"; signature = "(J)Ljava/lang/Long;"; v.j = *(jlong *) value; break;
	case 'F': class_name = "java/lang/Float"; signature = "(F)Ljava/lang/Float;"; v.f = *(jfloat *) value; break;
	default: return *(jobject *) value;
	}
	jclass c = (*env)->FindClass (env, class_name);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", signature), &v);
}

static void handler (ffi_cif *cif, void *ret, void **args, void *data)
{
	Bound *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->argc, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < b->argc; i++)
		(*env)->SetObjectArrayElement (env, boxed, i, box (env, b->kinds [i], args [i + 2]));
	jobject r = (*env)->CallStaticObjectMethod (env, b->runtime, b->dispatch, *(jobject *) args [1], b->name, boxed);
	if (b->result == 'V')
		return;
	*(jobject *) ret = NULL;
	if ((*env)->ExceptionCheck (env))
		return;
	jclass c = (*env)->FindClass (env, b->result == 'Z' ? "java/lang/Boolean" : "java/lang/Number");
	switch (b->result) {
	case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod (env, r, (*env)->GetMethodID (env, c, "booleanValue", "()Z")); break;
	case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod (env, r, (*env)->GetMethodID (env, c, "intValue", "()I")); break;
	case 'J': *(jlong *) ret = (*env)->CallLongMethod (env, r, (*env)->GetMethodID (env, c, "longValue", "()J")); break;
	case 'F': *(jfloat *) ret = (*env)->CallFloatMethod (env, r, (*env)->GetMethodID (env, c, "floatValue", "()F")); break;
	default: *(jobject *) ret = r;
	}
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass peer, jstring name, jstring signature)
{
	Bound *b = calloc (1, sizeof (Bound));
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *p = sig + 1;
	b->types [0] = b->types [1] = &ffi_type_pointer;
	while (*p != ')') {
		b->kinds [b->argc] = *p;
		b->types [b->argc + 2] = ffi_type_of (*p);
		b->argc++;
		p = *p == 'L' ? strchr (p, ';') + 1 : p + 1;
	}
	b->result = p [1];
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->argc + 2, ffi_type_of (b->result), b->types);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_closure_loc (closure, &b->cif, handler, b, code);
	b->runtime = (*env)->NewGlobalRef (env, runtime);
	b->dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	b->name = (*env)->NewGlobalRef (env, name);
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod native = { (char *) method, (char *) sig, code };
	(*env)->RegisterNatives (env, peer, &native, 1);
	(*env)->ReleaseStringUTFChars (env, name, method);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
