/* Stands in for the native CPU library behind CpuDataNativeProvider (CPU-Info's cpuinfo-libs over pytorch/cpuinfo): the CPU name, read from /proc/cpuinfo. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_ellerix_fixppo_data_provider_CpuDataNativeProvider_getCpuName(JNIEnv *env, jobject self) {
    static const char *keys[] = {"model name", "Hardware", "Processor"};
    char line[512], name[512] = "";
    FILE *f = fopen("/proc/cpuinfo", "r");
    for (int k = 0; f && k < 3 && !name[0]; k++) {
        size_t n = strlen(keys[k]);
        rewind(f);
        while (fgets(line, sizeof line, f)) {
            char *value = strchr(line, ':');
            if (value && strncmp(line, keys[k], n) == 0 && strchr(" \t", line[n])) {
                value += strspn(value + 1, " \t") + 1;
                value[strcspn(value, "\n")] = 0;
                strcpy(name, value);
                break;
            }
        }
    }
    if (f) fclose(f);
    return (*env)->NewStringUTF(env, name);
}
