#!/usr/bin/env bash
# Android part of the Maven build (bound to `initialize`): the AAR libraries' classes, the resources
# linked by aapt2 into R and an apk for Robolectric, and the native CPU library stand-in.
# Usage: tools/android-build.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$(realpath -m "$1"); FW=$2; ROOT=$(pwd)
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/res-flat" "$T/generated-sources/r" "$T/native"

# 1. AARs: classes into target/classes (test-only AARs into target/test-classes), resources compiled
extract() { # aar, classes dir
  local n; n=$(basename "$1" .aar)
  if [ ! -d "$T/aar-x/$n" ]; then
    mkdir -p "$T/aar-x/$n"; unzip -q -o "$1" -d "$T/aar-x/$n"
  fi
  [ -f "$T/aar-x/$n/classes.jar" ] && unzip -q -o "$T/aar-x/$n/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$2"
  return 0
}
PKGS=(); RES=()
for a in "$T"/aars/*.aar; do
  extract "$a" "$T/classes"
  n=$(basename "$a" .aar)
  if [ -d "$T/aar-x/$n/res" ] && [ -n "$(ls -A "$T/aar-x/$n/res")" ]; then
    [ -f "$T/res-flat/$n.zip" ] || aapt2 compile --dir "$T/aar-x/$n/res" -o "$T/res-flat/$n.zip"
    RES+=(-R "$T/res-flat/$n.zip")
    PKGS+=("$(grep -o 'package="[^"]*"' "$T/aar-x/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for a in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || extract "$a" "$T/test-classes"
done

# 2. the app's resources, linked with the libraries' into R and target/fixppo.apk
rm -f "$T/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link --auto-add-overlay -I "$FW" --manifest src/main/AndroidManifest.xml \
  "${RES[@]}" -R "$T/res-flat/app.zip" --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -o "$T/fixppo.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" 2>/dev/null || {
  mkdir -p "$T/test-classes/com/android/tools"; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/fixppo.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.ellerix.fixppo
PROPS

# 3. the native CPU library stand-in (stubs/native), on java.library.path for the tests and the run
if [ -d stubs/native ]; then
  JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" stubs/native/*.c -o "$T/native/libcpudata.so"
fi
