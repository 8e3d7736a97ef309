/*
 * Stand-in for the Xamarin.Android native runtime: binds the n_* natives of a peer class with JNI
 * RegisterNatives, one libffi closure per native. Each closure hands its receiver and arguments to
 * mono.android.Runtime.invoke and returns what that gives back.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	jclass runtime, object;
	jmethodID invoke, longValue;
	jobject binding;
	char returns;
	char *parameters;
	ffi_type *types[];
} Binding;

static ffi_type *
type_of (char code)
{
	switch (code) {
	case 'V': return &ffi_type_void;
	case 'Z': return &ffi_type_uint8;
	case 'B': return &ffi_type_sint8;
	case 'C': return &ffi_type_uint16;
	case 'S': return &ffi_type_sint16;
	case 'I': return &ffi_type_sint32;
	case 'J': return &ffi_type_sint64;
	case 'L': return &ffi_type_pointer;
	default: return NULL;
	}
}

static void
call (ffi_cif *cif, void *ret, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jsize count = strlen (b->parameters);
	jlongArray values = (*env)->NewLongArray (env, count);
	jobjectArray refs = (*env)->NewObjectArray (env, count, b->object, NULL);
	for (jsize i = 0; i < count; i++) {
		void *arg = args [i + 2];
		jlong value = 0;
		switch (b->parameters [i]) {
		case 'Z': value = *(jboolean *) arg; break;
		case 'B': value = *(jbyte *) arg; break;
		case 'C': value = *(jchar *) arg; break;
		case 'S': value = *(jshort *) arg; break;
		case 'I': value = *(jint *) arg; break;
		case 'J': value = *(jlong *) arg; break;
		default: (*env)->SetObjectArrayElement (env, refs, i, *(jobject *) arg);
		}
		(*env)->SetLongArrayRegion (env, values, i, 1, &value);
	}
	jobject result = (*env)->CallStaticObjectMethod (env, b->runtime, b->invoke, *(jobject *) args [1], b->binding, values, refs);
	jlong bits = 0;
	if (result != NULL && b->returns != 'L' && b->returns != 'V')
		bits = (*env)->CallLongMethod (env, result, b->longValue);
	switch (b->returns) {
	case 'Z': case 'C': *(ffi_arg *) ret = (ffi_arg) bits; break;
	case 'B': case 'S': case 'I': *(ffi_sarg *) ret = (ffi_sarg) bits; break;
	case 'J': *(jlong *) ret = bits; break;
	case 'L': *(jobject *) ret = result; break;
	}
}

static char *
copy (JNIEnv *env, jstring string)
{
	const char *chars = (*env)->GetStringUTFChars (env, string, NULL);
	char *copied = strdup (chars);
	(*env)->ReleaseStringUTFChars (env, string, chars);
	return copied;
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass nativeClass, jobjectArray names, jobjectArray signatures, jobjectArray bindings)
{
	jsize count = (*env)->GetArrayLength (env, names);
	JNINativeMethod *methods = calloc (count, sizeof *methods);
	jclass object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	jmethodID invoke = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;Ljava/lang/Object;[J[Ljava/lang/Object;)Ljava/lang/Object;");
	jmethodID longValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Number"), "longValue", "()J");
	runtime = (*env)->NewGlobalRef (env, runtime);
	for (jsize i = 0; i < count; i++) {
		jobject binding = (*env)->GetObjectArrayElement (env, bindings, i);
		jclass type = (*env)->GetObjectClass (env, binding);
		char *parameters = copy (env, (*env)->GetObjectField (env, binding, (*env)->GetFieldID (env, type, "parameters", "Ljava/lang/String;")));
		size_t argc = strlen (parameters);
		Binding *b = calloc (1, sizeof *b + (argc + 2) * sizeof (ffi_type *));
		b->parameters = parameters;
		b->returns = (*env)->GetCharField (env, binding, (*env)->GetFieldID (env, type, "returns", "C"));
		b->runtime = runtime;
		b->object = object;
		b->invoke = invoke;
		b->longValue = longValue;
		b->binding = (*env)->NewGlobalRef (env, binding);
		b->types [0] = b->types [1] = &ffi_type_pointer;
		int supported = type_of (b->returns) != NULL;
		for (size_t j = 0; j < argc; j++)
			supported &= (b->types [j + 2] = type_of (parameters [j])) != NULL;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &methods [i].fnPtr);
		if (!supported || closure == NULL
				|| ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, argc + 2, type_of (b->returns), b->types) != FFI_OK
				|| ffi_prep_closure_loc (closure, &b->cif, call, b, methods [i].fnPtr) != FFI_OK) {
			(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), "cannot bind a native of these types");
			return;
		}
		methods [i].name = copy (env, (*env)->GetObjectArrayElement (env, names, i));
		methods [i].signature = copy (env, (*env)->GetObjectArrayElement (env, signatures, i));
		(*env)->DeleteLocalRef (env, binding);
		(*env)->DeleteLocalRef (env, type);
	}
	(*env)->RegisterNatives (env, nativeClass, methods, count);
	for (jsize i = 0; i < count; i++) {
		free (methods [i].name);
		free (methods [i].signature);
	}
	free (methods);
}
