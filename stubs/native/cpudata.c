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
    /* arm64 kernels may give none of these: name the CPU by its implementer and part codes */
    unsigned impl = 0, part = 0;
    if (f) rewind(f);
    while (f && !name[0] && fgets(line, sizeof line, f)) {
        sscanf(line, "CPU implementer : %x", &impl);
        if (sscanf(line, "CPU part : %x", &part) == 1 && impl) {
            static const struct { unsigned id; const char *name; } vendors[] = {
                {0x41, "ARM"}, {0x42, "Broadcom"}, {0x43, "Cavium"}, {0x48, "HiSilicon"}, {0x4e, "NVIDIA"},
                {0x51, "Qualcomm"}, {0x53, "Samsung"}, {0x61, "Apple"}, {0xc0, "Ampere"}};
            const char *vendor = "CPU";
            for (size_t i = 0; i < sizeof vendors / sizeof *vendors; i++)
                if (vendors[i].id == impl) vendor = vendors[i].name;
            snprintf(name, sizeof name, "%s 0x%03x", vendor, part);
        }
    }
    if (f) fclose(f);
    return (*env)->NewStringUTF(env, name);
}
